/*
 * Static wrappers around the product table, each forwarding to ProductDao on the object from
 * AppDatabase.getAppDatabase. There are lookups by id, by master group, by a list of basket ids,
 * and two search forms, of which only one adds wildcards. PartitionModel uses GetProductById and
 * reads its price. No state is held between calls.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class ProductModel {

    public static List<Product> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).ProductDao().GetAll();
    }


    /**
     * Returns a single Product rather than a list. PartitionModel reads price straight from this
     * result.
     */
    public static Product GetProductById(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).ProductDao().GetProductById(id);
    }

    /**
     * Passes master_grade_id and search unchanged with no % added, unlike
     * GetProductByMasterGroupLike below.
     */
    public static List<Product> Like(Context context, String master_grade_id, String search) {
        return AppDatabase.getAppDatabase(context).ProductDao().Like(master_grade_id, search);
    }

    public static List<Product> GetProductByMasterGroup(Context context, Integer masterGroupId) {
        return AppDatabase.getAppDatabase(context).ProductDao().GetProductByMasterGroup(masterGroupId);
    }

    /**
     * The id list goes to the DAO as given. Which products match, and in what order, is decided by
     * the DAO query.
     */
    public static List<Product> GetProductInBasket(Context context, List<Integer> Ids) {
        return AppDatabase.getAppDatabase(context).ProductDao().GetProductInBasket(Ids);
    }

    /**
     * Wraps search as "%" + search + "%", so "book" becomes "%book%". masterGroupId is forwarded
     * unchanged, and a null search becomes "%null%".
     */
    public static List<Product> GetProductByMasterGroupLike(Context context, Integer masterGroupId, String search) {
        String pattern = "%" + search + "%";
        return AppDatabase.getAppDatabase(context).ProductDao().GetProductByMasterGroupLike(masterGroupId, pattern);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).ProductDao().Count();
    }

    public static void InsertAll(Context context, Product items) {
        AppDatabase.getAppDatabase(context).ProductDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).ProductDao().DeleteAll();
    }

    public static void DeleteOne(Context context, Product items) {
        AppDatabase.getAppDatabase(context).ProductDao().DeleteOne(items);
    }
}
