/*
 * Defines a Room SQLite database of thirteen tables and hands out one lazily built instance of
 * each of thirteen DAO types. When Room opens the database, the helper built by createOpenHelper
 * creates every table on a fresh file, checks after any migration that each table still has the
 * expected columns, and attaches the invalidation tracker before user callbacks run. The same
 * table names appear in table creation, table dropping, schema validation and the invalidation
 * tracker, so a schema change has to update all four along with the schema version and the
 * identity hash. Every DAO accessor locks on the database instance itself.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind AppDatabase: Room reaches it through the overridden hooks
 * (createOpenHelper, createInvalidationTracker), and callers reach it through the DAO accessors.
 * Each DAO field starts null and is filled at most once by its accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Declared volatile so the unlocked first read in an accessor sees a fully built DAO object
  // published by another thread. Without volatile, the double-checked pattern could return a
  // reference before its construction is visible. The remaining DAO fields follow the same rule.
  private volatile  SubscriptionSellDao _subscriptionSellDao;
  private volatile  BasketSellDao _basketSellDao;

  private volatile  BookSellListDao _bookSellListDao;

  private volatile  HighLevelBookDao _highLevelBookDao;

  private volatile  BookGroupDao _bookGroupDao;

  private volatile  MasterGroupDao _masterGroupDao;

  private volatile  ProductDao _productDao;

  private volatile  PartitionDao _partitionDao;

  private volatile  ExamQuestionDao _examQuestionDao;

  private volatile  MasterExamDao _masterExamDao;

  private volatile  TestExamQuestionDao _testExamQuestionDao;

  private volatile  TestMasterExamDao _testMasterExamDao;

  private volatile  FavoriteDao _favoriteDao;

  // Builds the low-level open helper Room uses for every connection. Schema creation, migration
  // checks and open-time setup are supplied as a RoomOpenHelper delegate and wrapped as the
  // helper's callback, so they run inside the SQLite open sequence and not when this method
  // returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 4. RoomOpenHelper compares it with the version stored in
    // the file: on a fresh file it calls createAllTables and onCreate, and on an older version it
    // runs the app's migrations and then validateMigration. The identity hash passed as the second
    // argument must equal the one written into room_master_table, otherwise opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only when the database file is new, or after dropAllTables during a destructive
      // reset. IF NOT EXISTS makes every statement harmless if a table is already present. Every
      // column except id is declared without NOT NULL, so any field may be stored as NULL.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids that never repeat, even
        // after rows are deleted. Inserting a row with id NULL lets SQLite choose the next id. The
        // date columns are plain TEXT, so SQLite applies no date checks or ordering beyond string
        // comparison.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_sell` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `product_id` INTEGER, `subscription_id` INTEGER, `status` INTEGER, `payment_id` TEXT, `from_date` TEXT, `to_date` TEXT, `payment_date` TEXT, `price` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `basket_sell` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `product_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_sell_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `product_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `high_level_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `image` TEXT, `orders` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `image` TEXT, `orders` INTEGER, `high_level_book` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `image` TEXT, `file_url` TEXT, `orders` INTEGER, `book_group` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `image` TEXT, `file_url` TEXT, `master_group` INTEGER, `orders` INTEGER, `price` INTEGER)");
        // The table name is partition; every name in these statements is backtick-quoted, so this
        // name needs no special handling. The product column here is an INTEGER value; no
        // foreign-key constraint links it to the product table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `image` TEXT, `file_url` TEXT, `product` INTEGER, `orders` INTEGER)");
        // Holds four answer options as separate TEXT columns, with answer and my_answer as
        // INTEGER. No constraint limits their range, so code reading them must handle any integer
        // or NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `image` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, `option4` TEXT, `answer` INTEGER, `answer_text` TEXT, `orders` INTEGER, `exam_id` INTEGER, `my_answer` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `times` INTEGER, `description` TEXT, `orders` INTEGER, `master_id` INTEGER, `count_question` INTEGER, `type` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test_exam_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `my_exam_id` INTEGER, `question_id` INTEGER, `my_answer` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test_master_exam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `master_id` INTEGER, `exam_id` INTEGER, `test_time` TEXT, `count_question` INTEGER, `type` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `product_id` INTEGER)");
        // Bookkeeping table that Room reads on open. It is created here beside the app tables, so
        // a fresh file gets it in the same pass.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so re-running creation
        // overwrites the stored hash rather than adding a second row. On later opens
        // RoomOpenHelper compares this value with the hash it was constructed with.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"aed35ba1a2f6ce5380140a2e14be9f23\")");
      }

      // Drops the same thirteen app tables that createAllTables makes, and leaves
      // room_master_table alone; the INSERT OR REPLACE in createAllTables then rewrites its single
      // row. DROP TABLE IF EXISTS lets this run even when some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `subscription_sell`");
        _db.execSQL("DROP TABLE IF EXISTS `basket_sell`");
        _db.execSQL("DROP TABLE IF EXISTS `book_sell_list`");
        _db.execSQL("DROP TABLE IF EXISTS `high_level_book`");
        _db.execSQL("DROP TABLE IF EXISTS `book_group`");
        _db.execSQL("DROP TABLE IF EXISTS `master_group`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `partition`");
        _db.execSQL("DROP TABLE IF EXISTS `exam_question`");
        _db.execSQL("DROP TABLE IF EXISTS `master_exam`");
        _db.execSQL("DROP TABLE IF EXISTS `test_exam_question`");
        _db.execSQL("DROP TABLE IF EXISTS `test_master_exam`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
      }

      // Called after createAllTables on a new database. It forwards the event to every callback
      // registered on the database builder, in list order. mCallbacks is null when the builder
      // registered none, so the null check avoids a NullPointerException.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the invalidation tracker, and any callback that queries
        // through the database object, find an open connection instead of null.
        mDatabase = _db;
        // Prepares change tracking on this connection before user callbacks run, so writes made
        // inside a callback are still seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper only after migrations have run. For each table in turn it builds
      // the expected TableInfo from the column list below and compares it with TableInfo.read,
      // which inspects the live table. The first mismatch throws, so tables after a failing one
      // are not checked and the open is aborted.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 9 matches the nine columns declared for subscription_sell. Each Column
        // takes name, declared type, a NOT NULL flag and a primary-key position. Here id has
        // position 1 and every other column has 0 (not in the key); all columns have NOT NULL
        // false, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionSell = new HashMap<String, TableInfo.Column>(9);
        _columnsSubscriptionSell.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSubscriptionSell.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0));
        _columnsSubscriptionSell.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", false, 0));
        _columnsSubscriptionSell.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsSubscriptionSell.put("payment_id", new TableInfo.Column("payment_id", "TEXT", false, 0));
        _columnsSubscriptionSell.put("from_date", new TableInfo.Column("from_date", "TEXT", false, 0));
        _columnsSubscriptionSell.put("to_date", new TableInfo.Column("to_date", "TEXT", false, 0));
        _columnsSubscriptionSell.put("payment_date", new TableInfo.Column("payment_date", "TEXT", false, 0));
        _columnsSubscriptionSell.put("price", new TableInfo.Column("price", "INTEGER", false, 0));
        // Empty sets mean this table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionSell = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionSell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionSell = new TableInfo("subscription_sell", _columnsSubscriptionSell, _foreignKeysSubscriptionSell, _indicesSubscriptionSell);
        // Reads the live table's layout from SQLite, so the comparison reflects what the migration
        // actually left behind, whatever the migration code intended.
        final TableInfo _existingSubscriptionSell = TableInfo.read(_db, "subscription_sell");
        // A single renamed column, a changed type such as TEXT to INTEGER, or an added NOT NULL
        // makes equals false.
        if (! _infoSubscriptionSell.equals(_existingSubscriptionSell)) {
          // The message prints both layouts in full, so a failed migration shows exactly which
          // column differs.
          throw new IllegalStateException("Migration didn't properly handle subscription_sell(torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell).\n"
                  + " Expected:\n" + _infoSubscriptionSell + "\n"
                  + " Found:\n" + _existingSubscriptionSell);
        }
        // basket_sell has only two columns, so the map is sized 2; the same id and product_id pair
        // is checked again for book_sell_list and favorite below.
        final HashMap<String, TableInfo.Column> _columnsBasketSell = new HashMap<String, TableInfo.Column>(2);
        _columnsBasketSell.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsBasketSell.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketSell = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasketSell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasketSell = new TableInfo("basket_sell", _columnsBasketSell, _foreignKeysBasketSell, _indicesBasketSell);
        final TableInfo _existingBasketSell = TableInfo.read(_db, "basket_sell");
        if (! _infoBasketSell.equals(_existingBasketSell)) {
          throw new IllegalStateException("Migration didn't properly handle basket_sell(torbevan.shahpasand.com.englishbookkosari.model.BasketSell).\n"
                  + " Expected:\n" + _infoBasketSell + "\n"
                  + " Found:\n" + _existingBasketSell);
        }
        final HashMap<String, TableInfo.Column> _columnsBookSellList = new HashMap<String, TableInfo.Column>(2);
        _columnsBookSellList.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsBookSellList.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookSellList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookSellList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookSellList = new TableInfo("book_sell_list", _columnsBookSellList, _foreignKeysBookSellList, _indicesBookSellList);
        final TableInfo _existingBookSellList = TableInfo.read(_db, "book_sell_list");
        if (! _infoBookSellList.equals(_existingBookSellList)) {
          throw new IllegalStateException("Migration didn't properly handle book_sell_list(torbevan.shahpasand.com.englishbookkosari.model.BookSellList).\n"
                  + " Expected:\n" + _infoBookSellList + "\n"
                  + " Found:\n" + _existingBookSellList);
        }
        final HashMap<String, TableInfo.Column> _columnsHighLevelBook = new HashMap<String, TableInfo.Column>(5);
        _columnsHighLevelBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsHighLevelBook.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsHighLevelBook.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsHighLevelBook.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsHighLevelBook.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighLevelBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighLevelBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighLevelBook = new TableInfo("high_level_book", _columnsHighLevelBook, _foreignKeysHighLevelBook, _indicesHighLevelBook);
        final TableInfo _existingHighLevelBook = TableInfo.read(_db, "high_level_book");
        if (! _infoHighLevelBook.equals(_existingHighLevelBook)) {
          throw new IllegalStateException("Migration didn't properly handle high_level_book(torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook).\n"
                  + " Expected:\n" + _infoHighLevelBook + "\n"
                  + " Found:\n" + _existingHighLevelBook);
        }
        final HashMap<String, TableInfo.Column> _columnsBookGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsBookGroup.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsBookGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBookGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBookGroup.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsBookGroup.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0));
        _columnsBookGroup.put("high_level_book", new TableInfo.Column("high_level_book", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookGroup = new TableInfo("book_group", _columnsBookGroup, _foreignKeysBookGroup, _indicesBookGroup);
        final TableInfo _existingBookGroup = TableInfo.read(_db, "book_group");
        if (! _infoBookGroup.equals(_existingBookGroup)) {
          throw new IllegalStateException("Migration didn't properly handle book_group(torbevan.shahpasand.com.englishbookkosari.model.BookGroup).\n"
                  + " Expected:\n" + _infoBookGroup + "\n"
                  + " Found:\n" + _existingBookGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsMasterGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsMasterGroup.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMasterGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMasterGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMasterGroup.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsMasterGroup.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsMasterGroup.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0));
        _columnsMasterGroup.put("book_group", new TableInfo.Column("book_group", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterGroup = new TableInfo("master_group", _columnsMasterGroup, _foreignKeysMasterGroup, _indicesMasterGroup);
        final TableInfo _existingMasterGroup = TableInfo.read(_db, "master_group");
        if (! _infoMasterGroup.equals(_existingMasterGroup)) {
          throw new IllegalStateException("Migration didn't properly handle master_group(torbevan.shahpasand.com.englishbookkosari.model.MasterGroup).\n"
                  + " Expected:\n" + _infoMasterGroup + "\n"
                  + " Found:\n" + _existingMasterGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(8);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsProduct.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsProduct.put("master_group", new TableInfo.Column("master_group", "INTEGER", false, 0));
        _columnsProduct.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0));
        _columnsProduct.put("price", new TableInfo.Column("price", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          throw new IllegalStateException("Migration didn't properly handle product(torbevan.shahpasand.com.englishbookkosari.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsPartition = new HashMap<String, TableInfo.Column>(7);
        _columnsPartition.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPartition.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPartition.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPartition.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsPartition.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsPartition.put("product", new TableInfo.Column("product", "INTEGER", false, 0));
        _columnsPartition.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartition = new TableInfo("partition", _columnsPartition, _foreignKeysPartition, _indicesPartition);
        final TableInfo _existingPartition = TableInfo.read(_db, "partition");
        if (! _infoPartition.equals(_existingPartition)) {
          throw new IllegalStateException("Migration didn't properly handle partition(torbevan.shahpasand.com.englishbookkosari.model.Partition).\n"
                  + " Expected:\n" + _infoPartition + "\n"
                  + " Found:\n" + _existingPartition);
        }
        // exam_question has twelve columns, the widest table here. Adding, removing or renaming
        // any of them requires a migration and a matching change in createAllTables, or this check
        // throws on the next upgrade.
        final HashMap<String, TableInfo.Column> _columnsExamQuestion = new HashMap<String, TableInfo.Column>(12);
        _columnsExamQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsExamQuestion.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsExamQuestion.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsExamQuestion.put("option1", new TableInfo.Column("option1", "TEXT", false, 0));
        _columnsExamQuestion.put("option2", new TableInfo.Column("option2", "TEXT", false, 0));
        _columnsExamQuestion.put("option3", new TableInfo.Column("option3", "TEXT", false, 0));
        _columnsExamQuestion.put("option4", new TableInfo.Column("option4", "TEXT", false, 0));
        _columnsExamQuestion.put("answer", new TableInfo.Column("answer", "INTEGER", false, 0));
        _columnsExamQuestion.put("answer_text", new TableInfo.Column("answer_text", "TEXT", false, 0));
        _columnsExamQuestion.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0));
        _columnsExamQuestion.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", false, 0));
        _columnsExamQuestion.put("my_answer", new TableInfo.Column("my_answer", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamQuestion = new TableInfo("exam_question", _columnsExamQuestion, _foreignKeysExamQuestion, _indicesExamQuestion);
        final TableInfo _existingExamQuestion = TableInfo.read(_db, "exam_question");
        if (! _infoExamQuestion.equals(_existingExamQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle exam_question(torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion).\n"
                  + " Expected:\n" + _infoExamQuestion + "\n"
                  + " Found:\n" + _existingExamQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsMasterExam = new HashMap<String, TableInfo.Column>(8);
        _columnsMasterExam.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMasterExam.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMasterExam.put("times", new TableInfo.Column("times", "INTEGER", false, 0));
        _columnsMasterExam.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMasterExam.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0));
        _columnsMasterExam.put("master_id", new TableInfo.Column("master_id", "INTEGER", false, 0));
        _columnsMasterExam.put("count_question", new TableInfo.Column("count_question", "INTEGER", false, 0));
        _columnsMasterExam.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterExam = new TableInfo("master_exam", _columnsMasterExam, _foreignKeysMasterExam, _indicesMasterExam);
        final TableInfo _existingMasterExam = TableInfo.read(_db, "master_exam");
        if (! _infoMasterExam.equals(_existingMasterExam)) {
          throw new IllegalStateException("Migration didn't properly handle master_exam(torbevan.shahpasand.com.englishbookkosari.model.MasterExam).\n"
                  + " Expected:\n" + _infoMasterExam + "\n"
                  + " Found:\n" + _existingMasterExam);
        }
        // test_exam_question stores only ids and an answer. my_exam_id and question_id are plain
        // INTEGER values with no foreign key, so nothing in SQLite stops them from pointing at
        // rows that do not exist.
        final HashMap<String, TableInfo.Column> _columnsTestExamQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsTestExamQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTestExamQuestion.put("my_exam_id", new TableInfo.Column("my_exam_id", "INTEGER", false, 0));
        _columnsTestExamQuestion.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0));
        _columnsTestExamQuestion.put("my_answer", new TableInfo.Column("my_answer", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestExamQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestExamQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestExamQuestion = new TableInfo("test_exam_question", _columnsTestExamQuestion, _foreignKeysTestExamQuestion, _indicesTestExamQuestion);
        final TableInfo _existingTestExamQuestion = TableInfo.read(_db, "test_exam_question");
        if (! _infoTestExamQuestion.equals(_existingTestExamQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle test_exam_question(torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion).\n"
                  + " Expected:\n" + _infoTestExamQuestion + "\n"
                  + " Found:\n" + _existingTestExamQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsTestMasterExam = new HashMap<String, TableInfo.Column>(6);
        _columnsTestMasterExam.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTestMasterExam.put("master_id", new TableInfo.Column("master_id", "INTEGER", false, 0));
        _columnsTestMasterExam.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", false, 0));
        _columnsTestMasterExam.put("test_time", new TableInfo.Column("test_time", "TEXT", false, 0));
        _columnsTestMasterExam.put("count_question", new TableInfo.Column("count_question", "INTEGER", false, 0));
        _columnsTestMasterExam.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestMasterExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestMasterExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestMasterExam = new TableInfo("test_master_exam", _columnsTestMasterExam, _foreignKeysTestMasterExam, _indicesTestMasterExam);
        final TableInfo _existingTestMasterExam = TableInfo.read(_db, "test_master_exam");
        if (! _infoTestMasterExam.equals(_existingTestMasterExam)) {
          throw new IllegalStateException("Migration didn't properly handle test_master_exam(torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam).\n"
                  + " Expected:\n" + _infoTestMasterExam + "\n"
                  + " Found:\n" + _existingTestMasterExam);
        }
        // favorite is the last table checked. If all checks pass the method returns normally and
        // RoomOpenHelper records the new version.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(2);
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsFavorite.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(torbevan.shahpasand.com.englishbookkosari.model.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
      }
    }, "aed35ba1a2f6ce5380140a2e14be9f23");
    // The file name comes from the builder configuration, and the callback wired here is what
    // triggers the delegate methods above during open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the actual SQLite open-helper implementation. No
    // database file is opened here; opening happens on first access through the returned helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers may watch. A table missing from this list would
  // never notify observers even though queries still work, so a new table must be added here as
  // well as to the schema methods.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "subscription_sell","basket_sell","book_sell_list","high_level_book","book_group","master_group","product","partition","exam_question","master_exam","test_exam_question","test_master_exam","favorite");
  }

  // Double-checked lazy creation: the unlocked read returns quickly once the field is set;
  // otherwise it locks on this database, checks again so that two racing threads build only one
  // instance, and stores it. Each DAO implementation receives this database as its constructor
  // argument.
  @Override
  public SubscriptionSellDao SubscriptionSellDao() {
    if (_subscriptionSellDao != null) {
      return _subscriptionSellDao;
    } else {
      synchronized(this) {
        if(_subscriptionSellDao == null) {
          _subscriptionSellDao = new SubscriptionSellDao_Impl(this);
        }
        return _subscriptionSellDao;
      }
    }
  }

  // Same lazy pattern. Because every accessor synchronizes on the same database object, first-time
  // calls to different accessors wait for each other, while later calls take no lock.
  @Override
  public BasketSellDao BasketSellDao() {
    if (_basketSellDao != null) {
      return _basketSellDao;
    } else {
      synchronized(this) {
        if(_basketSellDao == null) {
          _basketSellDao = new BasketSellDao_Impl(this);
        }
        return _basketSellDao;
      }
    }
  }

  @Override
  public BookSellListDao BookSellListDao() {
    if (_bookSellListDao != null) {
      return _bookSellListDao;
    } else {
      synchronized(this) {
        if(_bookSellListDao == null) {
          _bookSellListDao = new BookSellListDao_Impl(this);
        }
        return _bookSellListDao;
      }
    }
  }

  @Override
  public HighLevelBookDao HighLevelBookDao() {
    if (_highLevelBookDao != null) {
      return _highLevelBookDao;
    } else {
      synchronized(this) {
        if(_highLevelBookDao == null) {
          _highLevelBookDao = new HighLevelBookDao_Impl(this);
        }
        return _highLevelBookDao;
      }
    }
  }

  @Override
  public BookGroupDao BookGroupDao() {
    if (_bookGroupDao != null) {
      return _bookGroupDao;
    } else {
      synchronized(this) {
        if(_bookGroupDao == null) {
          _bookGroupDao = new BookGroupDao_Impl(this);
        }
        return _bookGroupDao;
      }
    }
  }

  @Override
  public MasterGroupDao MasterGroupDao() {
    if (_masterGroupDao != null) {
      return _masterGroupDao;
    } else {
      synchronized(this) {
        if(_masterGroupDao == null) {
          _masterGroupDao = new MasterGroupDao_Impl(this);
        }
        return _masterGroupDao;
      }
    }
  }

  // Returns the same ProductDao instance for the life of this database object, so any state a DAO
  // implementation holds is shared by all callers.
  @Override
  public ProductDao ProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public PartitionDao PartitionDao() {
    if (_partitionDao != null) {
      return _partitionDao;
    } else {
      synchronized(this) {
        if(_partitionDao == null) {
          _partitionDao = new PartitionDao_Impl(this);
        }
        return _partitionDao;
      }
    }
  }

  // Same lazy pattern; after the first call the volatile field is non-null and the synchronized
  // block is skipped.
  @Override
  public ExamQuestionDao ExamQuestionDao() {
    if (_examQuestionDao != null) {
      return _examQuestionDao;
    } else {
      synchronized(this) {
        if(_examQuestionDao == null) {
          _examQuestionDao = new ExamQuestionDao_Impl(this);
        }
        return _examQuestionDao;
      }
    }
  }

  @Override
  public MasterExamDao MasterExamDao() {
    if (_masterExamDao != null) {
      return _masterExamDao;
    } else {
      synchronized(this) {
        if(_masterExamDao == null) {
          _masterExamDao = new MasterExamDao_Impl(this);
        }
        return _masterExamDao;
      }
    }
  }

  @Override
  public TestExamQuestionDao TestExamQuestionDao() {
    if (_testExamQuestionDao != null) {
      return _testExamQuestionDao;
    } else {
      synchronized(this) {
        if(_testExamQuestionDao == null) {
          _testExamQuestionDao = new TestExamQuestionDao_Impl(this);
        }
        return _testExamQuestionDao;
      }
    }
  }

  @Override
  public TestMasterExamDao TestMasterExamDao() {
    if (_testMasterExamDao != null) {
      return _testMasterExamDao;
    } else {
      synchronized(this) {
        if(_testMasterExamDao == null) {
          _testMasterExamDao = new TestMasterExamDao_Impl(this);
        }
        return _testMasterExamDao;
      }
    }
  }

  // Last of the thirteen accessors. A new DAO needs its own volatile field and an accessor of this
  // shape, or callers could receive separately built instances.
  @Override
  public FavoriteDao FavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
