package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table favorite: one row per starred product. A null id on insert lets Room assign the key.
 */
@Entity(tableName = "favorite")
public class Favorite {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "product_id")
public Integer product_id;
}
