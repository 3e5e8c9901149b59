package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Same shape as basket_sell, but stored in its own table, book_sell_list.
 */
@Entity(tableName = "book_sell_list")
public class BookSellList {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "product_id")
public Integer product_id;
}
