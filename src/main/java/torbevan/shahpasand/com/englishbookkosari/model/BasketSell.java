package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A null id on insert lets Room assign the next key.
 */
@Entity(tableName = "basket_sell")
public class BasketSell {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "product_id")
public Integer product_id;
}
