/*
 * Declares the Room SQL for the partition table, which PartitionDao_Impl implements. The filtered
 * selects match on the product column and return rows sorted by orders.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.Partition;

/**
 * Room DAO for partition, the readable parts of a product.
 */
@Dao
public interface PartitionDao {

    @Insert
    public void InsertAll(Partition... items);

    @Delete
    public void DeleteOne(Partition item);

    @Query("DELETE FROM partition")
    public void DeleteAll();

    @Query("SELECT * FROM partition")
    public List<Partition> GetAll();

    /**
     * product arrives as a String and is bound as text, while GetPartitionByProduct binds it as an
     * integer.
     */
    @Query("SELECT * FROM partition where product = :product AND title LIKE :search order by orders")
    public List<Partition> Like(String product, String search);

    /**
     * Applies no title filter: returns every partition of one product.
     */
    @Query("SELECT * FROM partition where product = :product order by orders")
    public List<Partition> GetPartitionByProduct(Integer product);

    @Query("SELECT COUNT(*) from partition")
    public int Count();
}
