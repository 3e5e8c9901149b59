/*
 * Declares the queries Room runs against test_exam_question: a batch insert that returns row ids,
 * removal of one row, of all rows or of the rows sharing a my_exam_id, lookups by my_exam_id, by
 * question_id or by a list of ids, and a row count.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;

@Dao
public interface TestExamQuestionDao {

    @Insert
    public Long[] InsertAll(TestExamQuestion ... users);

    @Delete
    public void DeleteOne(TestExamQuestion user);

    @Query("DELETE FROM test_exam_question where my_exam_id=:my_exam_id")
    public void DeleteByMyExam(Integer my_exam_id);

    @Query("DELETE FROM test_exam_question")
    public void DeleteAll();

    @Query("SELECT * FROM test_exam_question")
    public List<TestExamQuestion> GetAll();

    @Query("SELECT * FROM test_exam_question where my_exam_id = :id")
    public List<TestExamQuestion> GetTestExamQuestionByMyExamId(Integer id);

    @Query("SELECT * FROM test_exam_question where question_id = :id")
    public List<TestExamQuestion> GetExamQuestionByQuestionId(Integer id);

    /**
     * Each element of list_id becomes its own placeholder in the IN clause when the call runs.
     */
    @Query("SELECT * FROM test_exam_question WHERE id IN (:list_id)")
    public List<TestExamQuestion> GetExamQuestion(List<Integer> list_id);

    @Query("SELECT COUNT(*) from test_exam_question")
    public int Count();
}
