/*
 * Static wrappers around the subscription-sell table, each forwarding to SubscriptionSellDao on
 * the object from AppDatabase.getAppDatabase. Active also prunes the table while counting, so each
 * call can delete rows. PartitionModel calls it only for paid products.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class SubscriptionSellModel {

    public static List<SubscriptionSell> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).SubscriptionSellDao().GetAll();
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).SubscriptionSellDao().Count();
    }

    public static void InsertAll(Context context, SubscriptionSell items) {
        AppDatabase.getAppDatabase(context).SubscriptionSellDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).SubscriptionSellDao().DeleteAll();
    }

    public static void DeleteOne(Context context, SubscriptionSell items) {
        AppDatabase.getAppDatabase(context).SubscriptionSellDao().DeleteOne(items);
    }


    // Counts subscriptions with status 3 whose period covers now; removes all others
    public static int Active(Context context) {
        // Starts at 0, so an empty table returns 0 and no deletions happen.
        int is_active = 0;
        List<SubscriptionSell> subscriptionSells = SubscriptionSellModel.GetAll(context);
        if (subscriptionSells.size() > 0) {
            for (SubscriptionSell subscriptionSell : subscriptionSells) {
                // Only status 3 is counted. Any other status goes straight to deletion without a
                // date check.
                if (subscriptionSell.status == 3) {
                    // Both bounds are inclusive. A row whose to_date converts to exactly the
                    // current timestamp still counts. One whose from_date lies later than now is
                    // deleted, not kept for later. The current time is read separately for each
                    // bound.
                    if (PublicFunction.convertTime2Long(subscriptionSell.from_date) <= PublicFunction.timeStamp()
                            && PublicFunction.convertTime2Long(subscriptionSell.to_date) >= PublicFunction.timeStamp()) {
                        is_active++;
                    } else {
                        // A status-3 row outside its period is removed here. Each row therefore
                        // ends up either counted or deleted.
                        AppDatabase.getAppDatabase(context).SubscriptionSellDao().DeleteOne(subscriptionSell);
                    }
                } else {
                    AppDatabase.getAppDatabase(context).SubscriptionSellDao().DeleteOne(subscriptionSell);
                }
            }
        }
        // PartitionModel treats any value above zero as subscription access.
        return is_active;
    }
}
