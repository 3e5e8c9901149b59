package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table master_exam. master_id stores an integer reference. Boxed Integer fields stay null
 * when unset rather than 0.
 */
@Entity(tableName = "master_exam")
public class MasterExam {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "master_id")
public Integer master_id;
@ColumnInfo(name = "title")
public String title;
@ColumnInfo(name = "description")
public String description;
@ColumnInfo(name = "count_question")
public Integer count_question;
@ColumnInfo(name = "times")
public Integer times;
@ColumnInfo(name = "type")
public Integer type;
@ColumnInfo(name = "orders")
public Integer orders;
}
