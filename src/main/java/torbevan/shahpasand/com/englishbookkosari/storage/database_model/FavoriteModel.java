/*
 * Static wrappers around the favorites table, each forwarding to FavoriteDao on the object from
 * AppDatabase.getAppDatabase. Favorites can be counted or removed by product id as well as by
 * entity, and no state is kept between calls.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.Favorite;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class FavoriteModel {

    public static List<Favorite> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).FavoriteDao().GetAll();
    }

    /**
     * Forwards the product id unchanged. The count comes entirely from the DAO query.
     */
    public static int CountByProductId(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).FavoriteDao().CountByProductId(id);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).FavoriteDao().Count();
    }


    public static void InsertAll(Context context, Favorite items) {
        AppDatabase.getAppDatabase(context).FavoriteDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).FavoriteDao().DeleteAll();
    }


    /**
     * Removes by product id, so no Favorite instance is needed. DeleteOne below takes the entity
     * instead.
     */
    public static void DeleteByProductId(Context context, Integer id) {
        AppDatabase.getAppDatabase(context).FavoriteDao().DeleteByProductId(id);
    }

    public static void DeleteOne(Context context, Favorite items) {
        AppDatabase.getAppDatabase(context).FavoriteDao().DeleteOne(items);
    }
}
