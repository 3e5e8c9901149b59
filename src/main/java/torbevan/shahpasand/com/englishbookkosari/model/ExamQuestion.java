package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table exam_question. answer is the right option (1 to 4); my_answer holds the user's
 * choice, 0 when unanswered. exam_id stores the master_exam id.
 */
@Entity(tableName = "exam_question")
public class ExamQuestion {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "title")
public String title;
@ColumnInfo(name = "image")
public String image;
@ColumnInfo(name = "option1")
public String option1;
@ColumnInfo(name = "option2")
public String option2;
@ColumnInfo(name = "option3")
public String option3;
@ColumnInfo(name = "option4")
public String option4;
@ColumnInfo(name = "answer")
public Integer answer;
@ColumnInfo(name = "answer_text")
public String answer_text;
@ColumnInfo(name = "orders")
public Integer orders;
@ColumnInfo(name = "exam_id")
public Integer exam_id;
@ColumnInfo(name = "my_answer")
public Integer my_answer;
}
