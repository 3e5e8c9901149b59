/*
 * Declares the queries Room runs against test_master_exam: a batch insert that returns row ids,
 * removal of one entity, of the row with a given id or of all rows, lookups by exam_id, by
 * master_id or by a list of master_id values, and a row count.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;

@Dao
public interface TestMasterExamDao {

    /**
     * Returns one row id per argument, in argument order.
     */
    @Insert
    public Long[] InsertAll(TestMasterExam... masterExams);

    @Delete
    public void DeleteOne(TestMasterExam user);

    /**
     * The argument is matched against the id column, so at most the row with that id is removed.
     */
    @Query("DELETE FROM test_master_exam where id=:my_exam_id")
    public void DeleteByMyExamId(Integer my_exam_id);

    @Query("DELETE FROM test_master_exam")
    public void DeleteAll();

    @Query("SELECT * FROM test_master_exam")
    public List<TestMasterExam> GetAll();

    /**
     * Rows come back with the highest id first.
     */
    @Query("SELECT * FROM test_master_exam where exam_id = :id order by id desc")
    public List<TestMasterExam> GetMasterExamByExamId(Integer id);

    /**
     * Each list element becomes its own placeholder in the IN clause.
     */
    @Query("SELECT * FROM test_master_exam WHERE master_id IN (:list_id)")
    public List<TestMasterExam> GetMasterExamInBasket(List<Integer> list_id);

    @Query("SELECT * FROM test_master_exam where master_id = :id")
    public List<TestMasterExam> GetMasterExamByMasterId(Integer id);

    @Query("SELECT COUNT(*) from test_master_exam")
    public int Count();

}
