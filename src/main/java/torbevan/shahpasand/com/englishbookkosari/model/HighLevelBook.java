package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table high_level_book, the top level of the catalogue. Leave id null on insert so Room
 * generates it.
 */
@Entity(tableName = "high_level_book")
public class HighLevelBook {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "title")
public String title;
@ColumnInfo(name = "description")
public String description;
@ColumnInfo(name = "image")
public String image;
@ColumnInfo(name = "orders")
public Integer orders;
}
