package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;

/**
 * Room DAO for master_group, the third level of the catalogue.
 */
@Dao
public interface MasterGroupDao {

    @Insert
    public void InsertAll(MasterGroup... items);

    @Delete
    public void DeleteOne(MasterGroup item);

    @Query("DELETE FROM master_group")
    public void DeleteAll();

    @Query("SELECT * FROM master_group")
    public List<MasterGroup> GetAll();

    /**
     * The master groups of one book group whose title matches the LIKE pattern search.
     */
    @Query("SELECT * FROM master_group where book_group = :book_group AND title LIKE :search order by orders")
    public List<MasterGroup> Like(Integer book_group, String search);

    @Query("SELECT COUNT(*) from master_group")
    public int Count();
}
