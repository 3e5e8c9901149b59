/*
 * Static wrappers around the basket-sell table. Each method fetches the database object from
 * AppDatabase.getAppDatabase with the given context and forwards to its BasketSellDao, adding no
 * logic of its own. No state is kept between calls, so they can be made in any order.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class BasketSellModel {

    public static List<BasketSell> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).BasketSellDao().GetAll();
    }

    /**
     * The id goes to the DAO unchanged, null included since it is an Integer. The count comes
     * entirely from the DAO query.
     */
    public static int CountByProductId(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).BasketSellDao().CountByProductId(id);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).BasketSellDao().Count();
    }


    public static void InsertAll(Context context, BasketSell items) {
        AppDatabase.getAppDatabase(context).BasketSellDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).BasketSellDao().DeleteAll();
    }


    /**
     * Deletes by product id, so the caller needs no BasketSell instance. DeleteOne below needs the
     * entity itself.
     */
    public static void DeleteByProductId(Context context, Integer id) {
        AppDatabase.getAppDatabase(context).BasketSellDao().DeleteByProductId(id);
    }

    public static void DeleteOne(Context context, BasketSell items) {
        AppDatabase.getAppDatabase(context).BasketSellDao().DeleteOne(items);
    }
}
