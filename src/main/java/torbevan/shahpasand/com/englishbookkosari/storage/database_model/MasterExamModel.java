/*
 * Static wrappers around the master-exam table, each forwarding to MasterExamDao on the object
 * from AppDatabase.getAppDatabase. Of the two search methods, only GetExamByProductLike adds
 * wildcards. No state is held between calls.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class MasterExamModel {

    public static List<MasterExam> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).MasterExamDao().GetAll();
    }

    /**
     * Passes publish_date and search to the DAO untouched with no % added. Callers must supply any
     * wildcards themselves.
     */
    public static List<MasterExam> Like(Context context, String publish_date, String search) {
        return AppDatabase.getAppDatabase(context).MasterExamDao().Like(publish_date, search);
    }
    /**
     * Returns a List despite the single id, so callers must check for an empty result.
     */
    public static List<MasterExam> GetExamById(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).MasterExamDao().GetExamById(id);
    }


    /**
     * Builds "%" + search + "%", so "final" becomes "%final%". The id goes through unchanged, and
     * a null search becomes "%null%".
     */
    public static List<MasterExam> GetExamByProductLike(Context context, Integer id, String search) {
        String pattern = "%" + search + "%";
        return AppDatabase.getAppDatabase(context).MasterExamDao().GetExamByProductLike(id, pattern);
    }



    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).MasterExamDao().Count();
    }

    public static void InsertAll(Context context, MasterExam items) {
        AppDatabase.getAppDatabase(context).MasterExamDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).MasterExamDao().DeleteAll();
    }

    public static void DeleteOne(Context context, MasterExam items) {
        AppDatabase.getAppDatabase(context).MasterExamDao().DeleteOne(items);
    }
}
