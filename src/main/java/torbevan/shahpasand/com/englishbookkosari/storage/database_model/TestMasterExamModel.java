/*
 * Static wrappers around the test master-exam table, each forwarding to TestMasterExamDao on the
 * object from AppDatabase.getAppDatabase. Rows can be read by exam id, by master id or by a list
 * of ids, and deleted by my-exam id. Inserting passes the DAO's returned array back.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class TestMasterExamModel {

    public static List<TestMasterExam> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).TestMasterExamDao().GetAll();
    }

    /**
     * The id goes to the DAO unchanged. A list is returned, so callers must handle zero or several
     * rows.
     */
    public static List<TestMasterExam> GetMasterExamByExamId(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).TestMasterExamDao().GetMasterExamByExamId(id);
    }

    /**
     * Same shape as the lookup above but filters on the master id. Which column that is depends on
     * the DAO query.
     */
    public static List<TestMasterExam> GetMasterExamByMasterId(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).TestMasterExamDao().GetMasterExamByMasterId(id);
    }

    /**
     * The id list is forwarded unchanged. Matching and ordering are left to the DAO.
     */
    public static List<TestMasterExam> GetMasterExamInBasket(Context context, List<Integer> Ids) {
        return AppDatabase.getAppDatabase(context).TestMasterExamDao().GetMasterExamInBasket(Ids);
    }

    /**
     * Removes rows for one my-exam id in a single DAO call.
     */
    public static void DeleteByMyExamId(Context context, Integer id) {
        AppDatabase.getAppDatabase(context).TestMasterExamDao().DeleteByMyExamId(id);
    }

    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).TestMasterExamDao().Count();
    }

    /**
     * Returns the Long array the DAO gives for the inserted item, unchanged.
     */
    public static Long[] InsertAll(Context context, TestMasterExam items) {
        return AppDatabase.getAppDatabase(context).TestMasterExamDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).TestMasterExamDao().DeleteAll();
    }

    public static void DeleteOne(Context context, TestMasterExam items) {
        AppDatabase.getAppDatabase(context).TestMasterExamDao().DeleteOne(items);
    }
}
