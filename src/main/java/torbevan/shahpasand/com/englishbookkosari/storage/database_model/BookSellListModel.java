/*
 * Static wrappers around the book-sell list table, each forwarding to BookSellListDao on the
 * object from AppDatabase.getAppDatabase. PartitionModel uses the count by product id here to
 * decide whether a paid product was bought.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.BookSellList;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class BookSellListModel {

    public static List<BookSellList> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).BookSellListDao().GetAll();
    }

    /**
     * PartitionModel.GetPartitionByProduct treats a result above zero as a purchase of the
     * product. Changing what this count covers changes who receives partitions.
     */
    public static int CountByProductId(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).BookSellListDao().CountByProductId(id);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).BookSellListDao().Count();
    }


    public static void InsertAll(Context context, BookSellList items) {
        AppDatabase.getAppDatabase(context).BookSellListDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).BookSellListDao().DeleteAll();
    }


    public static void DeleteOne(Context context, BookSellList items) {
        AppDatabase.getAppDatabase(context).BookSellListDao().DeleteOne(items);
    }
}
