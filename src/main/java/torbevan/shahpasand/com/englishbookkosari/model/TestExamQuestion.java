/*
 * Room entity for test_exam_question: each row pairs a question_id with an integer my_answer and a
 * Long my_exam_id.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "test_exam_question")
public class TestExamQuestion {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "question_id")
public Integer question_id;
@ColumnInfo(name = "my_answer")
public Integer my_answer;
@ColumnInfo(name = "my_exam_id")
public Long my_exam_id;
}
