/*
 * Declares Room access to the subscription_sell table as SubscriptionSell objects: bulk insert,
 * delete by entity, clear, list and count.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell;

/**
 * Room DAO for subscription_sell, the subscriptions the user has bought.
 */
@Dao
public interface SubscriptionSellDao {

    @Insert
    public void InsertAll(SubscriptionSell... subscriptionsWithProduct);

    /**
     * Room matches the row by the entity's primary key; other fields are ignored.
     */
    @Delete
    public void DeleteOne(SubscriptionSell subscriptionsWithProduct);

    @Query("DELETE FROM subscription_sell")
    public void DeleteAll();

    @Query("SELECT * FROM subscription_sell")
    public List<SubscriptionSell> GetAll();

    /**
     * Yields 0 for an empty table.
     */
    @Query("SELECT COUNT(*) from subscription_sell")
    public int Count();
}
