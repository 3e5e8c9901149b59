/*
 * Static wrappers around the book-group table. Each forwards to BookGroupDao on the object from
 * AppDatabase.getAppDatabase, and one of them also builds a LIKE pattern. No state is held, so
 * call order does not matter.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class BookGroupModel {

    public static List<BookGroup> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).BookGroupDao().GetAll();
    }

    /**
     * Wraps search in % on both sides, so "unit" becomes "%unit%" and can match anywhere in the
     * text. The high-level id goes to the DAO unchanged. A null search becomes "%null%" through
     * string concatenation.
     */
    public static List<BookGroup> GetBookGroupByHighLevelBookLike(Context context,Integer high_level_id, String search) {
        String pattern = "%" + search + "%";
        return AppDatabase.getAppDatabase(context).BookGroupDao().Like(high_level_id,pattern);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).BookGroupDao().Count();
    }

    public static void InsertAll(Context context, BookGroup items) {
        AppDatabase.getAppDatabase(context).BookGroupDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).BookGroupDao().DeleteAll();
    }

    public static void DeleteOne(Context context, BookGroup items) {
        AppDatabase.getAppDatabase(context).BookGroupDao().DeleteOne(items);
    }
}
