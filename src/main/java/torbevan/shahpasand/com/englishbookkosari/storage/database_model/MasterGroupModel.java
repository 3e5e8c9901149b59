/*
 * Static wrappers around the master-group table, each forwarding to MasterGroupDao on the object
 * from AppDatabase.getAppDatabase. The search method narrows by book-group id and builds a LIKE
 * pattern.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class MasterGroupModel {

    public static List<MasterGroup> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).MasterGroupDao().GetAll();
    }

    /**
     * search is wrapped as "%" + search + "%", so "a1" becomes "%a1%". bookGroup_id is forwarded
     * as is, and a null search yields "%null%".
     */
    public static List<MasterGroup> GetMasterGroupByBookGroupLike(Context context,Integer bookGroup_id, String search) {
        String pattern = "%" + search + "%";
        return AppDatabase.getAppDatabase(context).MasterGroupDao().Like(bookGroup_id,pattern);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).MasterGroupDao().Count();
    }

    public static void InsertAll(Context context, MasterGroup items) {
        AppDatabase.getAppDatabase(context).MasterGroupDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).MasterGroupDao().DeleteAll();
    }

    public static void DeleteOne(Context context, MasterGroup items) {
        AppDatabase.getAppDatabase(context).MasterGroupDao().DeleteOne(items);
    }
}
