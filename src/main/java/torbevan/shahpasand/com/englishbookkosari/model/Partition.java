/*
 * Room entity for the partition table: title, image, description and file_url text plus integer
 * orders and product columns.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "partition")
public class Partition {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "title")
public String title;
@ColumnInfo(name = "image")
public String image;
@ColumnInfo(name = "description")
public  String description;
@ColumnInfo(name = "file_url")
public String file_url;
@ColumnInfo(name = "orders")
public Integer orders;
/**
 * A bare integer; nothing on this entity ties it to a product row.
 */
@ColumnInfo(name = "product")
public Integer product;
}
