package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.BookSellList;

/**
 * Room DAO for book_sell_list, the products the user has bought.
 */
@Dao
public interface BookSellListDao {

    @Insert
    public void InsertAll(BookSellList... items);

    @Delete
    public void DeleteOne(BookSellList item);

    @Query("DELETE FROM book_sell_list")
    public void DeleteAll();

    @Query("SELECT * FROM book_sell_list")
    public List<BookSellList> GetAll();

    /**
     * Counts the rows of one product; above zero means the product was bought.
     */
    @Query("SELECT COUNT(*) from book_sell_list where product_id = :product_id")
    public int CountByProductId(Integer product_id);

    @Query("SELECT COUNT(*) from book_sell_list")
    public int Count();
}
