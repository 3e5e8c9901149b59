package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;

/**
 * Room DAO for basket_sell, the products the user has put in the basket.
 */
@Dao
public interface BasketSellDao {

    @Insert
    public void InsertAll(BasketSell... items);

    @Delete
    public void DeleteOne(BasketSell item);

    @Query("DELETE FROM basket_sell")
    public void DeleteAll();

    @Query("SELECT * FROM basket_sell")
    public List<BasketSell> GetAll();

    @Query("DELETE FROM basket_sell where product_id = :product_id")
    public void DeleteByProductId(Integer product_id);

    /**
     * Counts the basket rows of one product; above zero means it is already in the basket.
     */
    @Query("SELECT COUNT(*) from basket_sell where product_id = :product_id")
    public int CountByProductId(Integer product_id);

    @Query("SELECT COUNT(*) from basket_sell")
    public int Count();
}
