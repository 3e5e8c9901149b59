/*
 * Declares Room operations on high_level_book, which HighLevelBookDao_Impl implements. Only Like
 * sorts by the orders column; GetAll returns rows in no fixed order.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook;

/**
 * Room DAO for high_level_book, the top level of the catalogue.
 */
@Dao
public interface HighLevelBookDao {

    @Insert
    public void InsertAll(HighLevelBook... items);

    /**
     * Matches the passed entity on its primary key only, so the other fields it carries are
     * ignored.
     */
    @Delete
    public void DeleteOne(HighLevelBook item);

    @Query("DELETE FROM high_level_book")
    public void DeleteAll();

    @Query("SELECT * FROM high_level_book")
    public List<HighLevelBook> GetAll();

    /**
     * search is the whole LIKE pattern, wildcards included.
     */
    @Query("SELECT * FROM high_level_book where title LIKE :search order by orders")
    public List<HighLevelBook> Like(String search);

    @Query("SELECT COUNT(*) from high_level_book")
    public int Count();
}
