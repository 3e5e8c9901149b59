/*
 * Declares Room operations on the favorite table, which FavoriteDao_Impl implements. The
 * product_id parameters are compared with the product_id column, while DeleteOne matches rows by
 * their id.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.Favorite;

/**
 * Room DAO for favorite, one row per starred product.
 */
@Dao
public interface FavoriteDao {

    @Insert
    public void InsertAll(Favorite... items);

    @Delete
    public void DeleteOne(Favorite item);

    @Query("DELETE FROM favorite")
    public void DeleteAll();

    @Query("SELECT * FROM favorite")
    public List<Favorite> GetAll();

    /**
     * Removes every row for the product at once, including duplicates. A null product_id removes
     * nothing.
     */
    @Query("DELETE FROM favorite where product_id = :product_id")
    public void DeleteByProductId(Integer product_id);

    /**
     * Returns the number of matching rows, so 0 means the product is not stored and a caller can
     * test membership with a count above zero.
     */
    @Query("SELECT COUNT(*) from favorite where product_id = :product_id")
    public int CountByProductId(Integer product_id);

    @Query("SELECT COUNT(*) from favorite")
    public int Count();
}
