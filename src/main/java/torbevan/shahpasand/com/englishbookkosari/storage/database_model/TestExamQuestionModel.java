/*
 * Static wrappers around the test exam-question table, each forwarding to TestExamQuestionDao on
 * the object from AppDatabase.getAppDatabase. Rows can be read or deleted by the my-exam id, read
 * by question server id or by a list of ids. Inserting returns whatever the DAO returns.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class TestExamQuestionModel {

    public static List<TestExamQuestion> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).TestExamQuestionDao().GetAll();
    }

    /**
     * myExamId is passed unchanged. The matching rows come wholly from the DAO query.
     */
    public static List<TestExamQuestion> GetTestExamQuestionByMyExamId(Context context, Integer myExamId) {
        return AppDatabase.getAppDatabase(context).TestExamQuestionDao().GetTestExamQuestionByMyExamId(myExamId);
    }

    /**
     * Looks up by the question's server id rather than the local row. The result is a list that
     * may be empty.
     */
    public static List<TestExamQuestion> GetExamQuestionByQuestionId(Context context, Integer question_server_id) {
        return AppDatabase.getAppDatabase(context).TestExamQuestionDao().GetExamQuestionByQuestionId(question_server_id);
    }

    /**
     * The id list is forwarded as is. Matching is done entirely by the DAO query.
     */
    public static List<TestExamQuestion> GetExamQuestion(Context context, List<Integer> Ids) {
        return AppDatabase.getAppDatabase(context).TestExamQuestionDao().GetExamQuestion(Ids);
    }

    /**
     * Deletes the question rows tied to one my-exam id in a single DAO call, without loading them
     * first.
     */
    public static void DeleteByMyExam(Context context, Integer myExamId) {
        AppDatabase.getAppDatabase(context).TestExamQuestionDao().DeleteByMyExam(myExamId);
    }


    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).TestExamQuestionDao().Count();
    }

    /**
     * Takes one item but returns the Long array produced by the DAO, passed back to the caller
     * unchanged.
     */
    public static Long[] InsertAll(Context context, TestExamQuestion items) {
        return AppDatabase.getAppDatabase(context).TestExamQuestionDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).TestExamQuestionDao().DeleteAll();
    }

    public static void DeleteOne(Context context, TestExamQuestion items) {
        AppDatabase.getAppDatabase(context).TestExamQuestionDao().DeleteOne(items);
    }
}
