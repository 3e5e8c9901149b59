/*
 * Declares the Room database over thirteen entity tables and hands out one lazily built instance
 * through getAppDatabase. Callers reach each table's DAO through the abstract accessors on that
 * instance. clearAllTables wipes every table in a single transaction, so a failure part way
 * through leaves all rows in place.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;
import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;
import torbevan.shahpasand.com.englishbookkosari.model.BookSellList;
import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.Favorite;
import torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook;
import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;
import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;
import torbevan.shahpasand.com.englishbookkosari.model.Partition;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell;
import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;

/**
 * The app's Room database. Room.databaseBuilder finds AppDatabase_Impl by name. One instance is
 * shared by the whole app, and it allows queries on the main thread because every caller runs
 * there.
 */
@Database(entities = {SubscriptionSell.class, BasketSell.class, BookSellList.class, HighLevelBook.class,
        BookGroup.class, MasterGroup.class, Product.class, Partition.class, ExamQuestion.class,
        MasterExam.class, TestExamQuestion.class, TestMasterExam.class, Favorite.class},
        version = 4, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Set on the first getAppDatabase call and reused afterwards, for the life of the process.
    private static AppDatabase INSTANCE;

    public abstract SubscriptionSellDao SubscriptionSellDao();

    public abstract BasketSellDao BasketSellDao();

    public abstract BookSellListDao BookSellListDao();

    public abstract HighLevelBookDao HighLevelBookDao();

    public abstract BookGroupDao BookGroupDao();

    public abstract MasterGroupDao MasterGroupDao();

    public abstract ProductDao ProductDao();

    public abstract PartitionDao PartitionDao();

    public abstract ExamQuestionDao ExamQuestionDao();

    public abstract MasterExamDao MasterExamDao();

    public abstract TestExamQuestionDao TestExamQuestionDao();

    public abstract TestMasterExamDao TestMasterExamDao();

    public abstract FavoriteDao FavoriteDao();

    // Builds from the application context rather than the caller's, so keeping the instance in a
    // static field does not hold an Activity alive. Later calls return the same instance whatever
    // context they pass.
    public static AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // The file name decides where the rows live on disk; a different name would open a
            // new, empty file and leave existing data behind.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "english_book_kosari_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    /**
     * Room 1.1 declares this abstract in RoomDatabase, but AppDatabase_Impl does not implement it,
     * so the concrete version lives here: it empties all thirteen tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        // getWritableDatabase opens the database, creating it if needed, before the transaction
        // begins.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // The list must name every table in the @Database entities; a table added there but
            // not here would keep its rows after clearing.
            for (String table : new String[]{"subscription_sell", "basket_sell", "book_sell_list", "high_level_book",
                    "book_group", "master_group", "product", "partition", "exam_question", "master_exam",
                    "test_exam_question", "test_master_exam", "favorite"}) {
                // The table names are fixed literals, so concatenation builds the SQL. Backticks
                // make each name read as an identifier even if it matches an SQL keyword.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this mark, endTransaction rolls back, so an exception in any DELETE keeps
            // all tables intact.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
