package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "test_master_exam")
public class TestMasterExam {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "master_id")
public Integer master_id;
@ColumnInfo(name = "exam_id")
public Integer exam_id;
/**
 * Text column, so any ordering by test_time in SQL is string order.
 */
@ColumnInfo(name = "test_time")
public String test_time;
@ColumnInfo(name = "type")
public Integer type;
@ColumnInfo(name = "count_question")
public Integer count_question;
}
