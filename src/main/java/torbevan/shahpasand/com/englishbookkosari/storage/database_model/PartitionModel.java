/*
 * Wrappers around the partition table, each forwarding to PartitionDao on the object from
 * AppDatabase.getAppDatabase. GetPartitionByProduct returns a product's partitions only when
 * access is granted. Access is checked in order: a zero price, then an active subscription from
 * SubscriptionSellModel, then a purchase row in BookSellListModel. Otherwise it returns an empty
 * list.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.Partition;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class PartitionModel {

    public static List<Partition> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).PartitionDao().GetAll();
    }


    /**
     * No % is added, so the DAO gets publish_date and search exactly as passed.
     */
    public static List<Partition> Like(Context context, String publish_date, String search) {
        return AppDatabase.getAppDatabase(context).PartitionDao().Like(publish_date, search);
    }
    /**
     * Loads the product first because its price decides the first access check.
     */
    public static List<Partition> GetPartitionByProduct(Context context, Integer productId) {

        Product product = ProductModel.GetProductById(context, productId);

        boolean isOrderPayed = false;
        boolean isAbonmanPayed = false;

        // A price of exactly 0 grants access at once, and the later checks are skipped.
        if (product.price == 0) {
            isOrderPayed = true;
        }


        // Active() also removes expired subscriptions, so it is only consulted for paid products
        if (!isOrderPayed && SubscriptionSellModel.Active(context) > 0) {
            isAbonmanPayed = true;
        }

        // The purchase list is consulted only when the product is neither free nor covered by a
        // subscription. For example, price 5000, no active subscription and one BookSellList row
        // for the id leads to isOrderPayed being true.
        if (!isOrderPayed && !isAbonmanPayed) {
            if (BookSellListModel.CountByProductId(context, productId) > 0) {
                isOrderPayed = true;
            }
        }


        // Access from any of the three checks returns the DAO's partitions for the product.
        if (isOrderPayed || isAbonmanPayed) {
            return AppDatabase.getAppDatabase(context).PartitionDao().GetPartitionByProduct(productId);
        } else {
            // A new empty list, never null, is returned when access is denied, so callers can
            // iterate without a null check.
            return new ArrayList<Partition>();
        }
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).PartitionDao().Count();
    }

    public static void InsertAll(Context context, Partition items) {
        AppDatabase.getAppDatabase(context).PartitionDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).PartitionDao().DeleteAll();
    }

    public static void DeleteOne(Context context, Partition items) {
        AppDatabase.getAppDatabase(context).PartitionDao().DeleteOne(items);
    }
}
