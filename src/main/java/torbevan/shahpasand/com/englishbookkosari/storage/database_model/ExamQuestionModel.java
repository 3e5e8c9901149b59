/*
 * Static wrappers around the exam-question table, each forwarding to ExamQuestionDao on the object
 * from AppDatabase.getAppDatabase. There are lookups by question id, by exam id and a random pick
 * by exam id, plus counting, insert and delete. No state is held between calls.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.database_model;

import android.content.Context;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

public class ExamQuestionModel {

    public static List<ExamQuestion> GetAll(Context context) {
        return AppDatabase.getAppDatabase(context).ExamQuestionDao().GetAll();
    }


    /**
     * Unlike the search helpers in BookGroupModel or HighLevelBookModel, no % is added here. The
     * DAO receives publish_date and search exactly as given, so any wildcards must come from the
     * caller.
     */
    public static List<ExamQuestion> Like(Context context, String publish_date, String search) {
        return AppDatabase.getAppDatabase(context).ExamQuestionDao().Like(publish_date, search);
    }
    /**
     * Returns a List even though it looks up by id, so callers must handle an empty or
     * multi-element result.
     */
    public static List<ExamQuestion> GetQuestionById(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).ExamQuestionDao().GetQuestionById(id);
    }

    public static List<ExamQuestion> GetQuestionByExamId(Context context, Integer id) {
        return AppDatabase.getAppDatabase(context).ExamQuestionDao().GetQuestionByExamId(id);
    }


    /**
     * Both the exam id and the limit go to the DAO unchanged. Which rows come back, and how many,
     * is decided by the DAO query alone.
     */
    public static List<ExamQuestion> GetRandQuestionByExamId(Context context, Integer id,Integer limit) {
        return AppDatabase.getAppDatabase(context).ExamQuestionDao().GetRandQuestionByExamId(id,limit);
    }





    public static int Count(Context context) {
        return AppDatabase.getAppDatabase(context).ExamQuestionDao().Count();
    }

    public static void InsertAll(Context context, ExamQuestion items) {
        AppDatabase.getAppDatabase(context).ExamQuestionDao().InsertAll(items);
    }

    public static void DeleteAll(Context context) {
        AppDatabase.getAppDatabase(context).ExamQuestionDao().DeleteAll();
    }

    public static void DeleteOne(Context context, ExamQuestion items) {
        AppDatabase.getAppDatabase(context).ExamQuestionDao().DeleteOne(items);
    }


}
