/*
 * Room entity for subscription_sell rows that link a subscription_id and a product_id to a
 * payment_id, a payment date, from and to dates, a status code and a price.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "subscription_sell")
public class SubscriptionSell {
@PrimaryKey(autoGenerate = true)
public Integer id;
@ColumnInfo(name = "subscription_id")
public Integer subscription_id;
@ColumnInfo(name = "product_id")
public Integer product_id;
@ColumnInfo(name = "payment_id")
public String payment_id;
/**
 * Dates are kept as text, so SQL comparison and ORDER BY on these columns follow string order, not
 * calendar order.
 */
@ColumnInfo(name = "payment_date")
public String payment_date;
@ColumnInfo(name = "from_date")
public String from_date;
@ColumnInfo(name = "to_date")
public String to_date;
@ColumnInfo(name = "status")
public Integer status;
@ColumnInfo(name = "price")
public Integer price;
}
