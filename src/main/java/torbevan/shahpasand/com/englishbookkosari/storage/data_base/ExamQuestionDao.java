/*
 * Declares Room queries over exam_question: bulk insert, single and full deletes, full reads, a
 * title search within one exam, lookup by id, one exam's questions in orders sequence, a random
 * draw and a row count.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;

/**
 * Room DAO for exam_question, the questions of every exam.
 */
@Dao
public interface ExamQuestionDao {

    @Insert
    public void InsertAll(ExamQuestion... items);

    @Delete
    public void DeleteOne(ExamQuestion item);

    @Query("DELETE FROM exam_question")
    public void DeleteAll();

    @Query("SELECT * FROM exam_question")
    public List<ExamQuestion> GetAll();

    /**
     * search is used as a LIKE pattern as given, so callers add wildcards: %verb% matches any
     * title containing verb.
     */
    @Query("SELECT * FROM exam_question where exam_id = :exam_id AND title LIKE :search order by orders")
    public List<ExamQuestion> Like(String exam_id, String search);

    /**
     * An unknown id gives an empty list.
     */
    @Query("SELECT * FROM exam_question where id = :id")
    public List<ExamQuestion> GetQuestionById(Integer id);

    /**
     * Questions come back sorted by orders; an exam with no questions gives an empty list.
     */
    @Query("SELECT * FROM exam_question where exam_id = :exam_id order by orders")
    public List<ExamQuestion> GetQuestionByExamId(Integer exam_id);

    /**
     * Draws limit questions of the exam in random order.
     */
    @Query("SELECT * FROM exam_question where exam_id = :exam_id ORDER BY RANDOM() LIMIT :limit")
    public List<ExamQuestion> GetRandQuestionByExamId(Integer exam_id, Integer limit);

    @Query("SELECT COUNT(*) from exam_question")
    public int Count();
}
