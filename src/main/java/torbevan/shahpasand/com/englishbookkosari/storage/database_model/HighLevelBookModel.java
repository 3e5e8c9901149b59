/*
 * Static wrappers around the high-level book table, each forwarding to HighLevelBookDao on the
 * object from AppDatabase.getAppDatabase. The search method builds a LIKE pattern before the call.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class HighLevelBookModel {

    public static List<HighLevelBook> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).HighLevelBookDao().GetAll();
    }


    /**
     * Surrounds search with %, so "grammar" becomes "%grammar%" and matches it anywhere. A null
     * search turns into "%null%" by string concatenation.
     */
    public static List<HighLevelBook> LikeHighLevelBook(Context context, String search) {
        String pattern = "%" + search + "%";
        return AppDatabase.getAppDatabase(context).HighLevelBookDao().Like(pattern);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).HighLevelBookDao().Count();
    }

    public static void InsertAll(Context context, HighLevelBook items) {
        AppDatabase.getAppDatabase(context).HighLevelBookDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).HighLevelBookDao().DeleteAll();
    }

    public static void DeleteOne(Context context, HighLevelBook items) {
        AppDatabase.getAppDatabase(context).HighLevelBookDao().DeleteOne(items);
    }
}
