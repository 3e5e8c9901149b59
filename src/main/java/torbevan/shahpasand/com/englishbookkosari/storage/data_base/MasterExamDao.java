/*
 * Declares, as Room annotations, the SQL for the master_exam table that MasterExamDao_Impl below
 * carries out. The filtered lookups match on master_id and a LIKE pattern on title, and return
 * rows sorted by orders.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;

/**
 * Room DAO for master_exam, the exams of each product.
 */
@Dao
public interface MasterExamDao {

    @Insert
    public void InsertAll(MasterExam... items);

    @Delete
    public void DeleteOne(MasterExam item);

    @Query("DELETE FROM master_exam")
    public void DeleteAll();

    @Query("SELECT * FROM master_exam")
    public List<MasterExam> GetAll();

    /**
     * master_id arrives as a String and is bound as text. GetExamByProductLike runs the same SQL
     * but binds it as an integer.
     */
    @Query("SELECT * FROM master_exam where master_id = :master_id AND title LIKE :search order by orders")
    public List<MasterExam> Like(String master_id, String search);

    /**
     * Returns a list, which is empty when no row has this id.
     */
    @Query("SELECT * FROM master_exam where id = :id")
    public List<MasterExam> GetExamById(Integer id);

    /**
     * master_id holds the product id; search is the whole LIKE pattern.
     */
    @Query("SELECT * FROM master_exam where master_id = :master_id AND title LIKE :search order by orders")
    public List<MasterExam> GetExamByProductLike(Integer master_id, String search);

    @Query("SELECT COUNT(*) from master_exam")
    public int Count();
}
