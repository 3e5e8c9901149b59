package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;

/**
 * Room DAO for book_group, the second level of the catalogue.
 */
@Dao
public interface BookGroupDao {

    @Insert
    public void InsertAll(BookGroup... items);

    @Delete
    public void DeleteOne(BookGroup item);

    @Query("DELETE FROM book_group")
    public void DeleteAll();

    @Query("SELECT * FROM book_group")
    public List<BookGroup> GetAll();

    /**
     * The groups of one high-level book whose title matches the LIKE pattern search.
     */
    @Query("SELECT * FROM book_group where high_level_book = :high_level_book AND title LIKE :search order by orders")
    public List<BookGroup> Like(Integer high_level_book, String search);

    @Query("SELECT COUNT(*) from book_group")
    public int Count();
}
