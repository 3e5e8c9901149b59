/*
 * Room entity for master_group rows, each carrying a book_group integer plus title, image,
 * description and file_url text and an integer orders column.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "master_group")
public class MasterGroup {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "book_group")
public Integer book_group;
@ColumnInfo(name = "title")
public String title;
@ColumnInfo(name = "image")
public String image;
@ColumnInfo(name = "description")
public String description;
@ColumnInfo(name = "file_url")
public String file_url;
@ColumnInfo(name = "orders")
public Integer orders;
}
