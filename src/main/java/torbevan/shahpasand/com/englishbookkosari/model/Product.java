/*
 * Room entity for product rows: title, image, description and file_url text, an integer
 * master_group, an integer price and an integer orders column.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "product")
public class Product {
@PrimaryKey(autoGenerate = true)
public Integer id;
/**
 * Plain integer column with no declared foreign key, so deleting a master_group row leaves these
 * products in place.
 */
@ColumnInfo(name = "master_group")
public Integer master_group;
@ColumnInfo(name = "title")
public String title;
@ColumnInfo(name = "image")
public String image;
@ColumnInfo(name = "description")
public String description;
@ColumnInfo(name = "file_url")
public String file_url;
@ColumnInfo(name = "price")
public Integer price;
@ColumnInfo(name = "orders")
public Integer orders;
}
