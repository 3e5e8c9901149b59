/*
 * Room entity for the book_group table: a titled group with image and description text, an integer
 * high_level_book link and an integer orders column.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "book_group")
public class BookGroup {
/**
 * With a null id on insert SQLite assigns the next key; a non-null id is stored as given.
 */
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "high_level_book")
public Integer high_level_book;
@ColumnInfo(name = "title")
public String title;
@ColumnInfo(name = "image")
public String image;
@ColumnInfo(name = "description")
public String description;
@ColumnInfo(name = "orders")
public Integer orders;
}
