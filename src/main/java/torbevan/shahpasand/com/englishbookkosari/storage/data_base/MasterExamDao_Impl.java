/*
 * Runs the MasterExamDao SQL against master_exam through the RoomDatabase passed to the
 * constructor. The constructor builds an insert adapter, a delete-by-id adapter and a shared
 * DELETE statement once, and every write call reuses them. Each read borrows a RoomSQLiteQuery,
 * binds its arguments, walks the Cursor into new MasterExam objects and returns them in a list.
 * The column names in the SQL must match the MasterExam fields read and written here, because a
 * missing column makes reads throw.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;

/**
 * Room data access for the master_exam table, written in the shape Room 1.1.1 generates for MasterExamDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class MasterExamDao_Impl implements MasterExamDao {
  /**
   * Every statement and transaction goes through this database, and the adapters below are bound
   * to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement for master_exam. Its bind method maps the eight MasterExam
   * fields onto placeholders 1 to 8 in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMasterExam;

  /**
   * Matches rows by id alone and ignores the other fields of the MasterExam passed in.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMasterExam;

  /**
   * Borrowed with acquire and handed back with release inside DeleteAll, so one compiled statement
   * serves repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters; nothing touches the database until a method runs.
   */
  public MasterExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterExam = new EntityInsertionAdapter<MasterExam>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that conflicts with a constraint, such as an id already present,
        // fail with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `master_exam`(`id`,`title`,`times`,`description`,`orders`,`master_id`,`count_question`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterExam value) {
        // Each nullable field is bound as SQL NULL when null and by value otherwise. The
        // placeholder numbers must stay in step with the column list in createQuery, or values
        // land in the wrong columns.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.times == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.times);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.orders == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.orders);
        }
        if (value.master_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.master_id);
        }
        if (value.count_question == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.count_question);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.type);
        }
      }
    };
    this.__deletionAdapterOfMasterExam = new EntityDeletionOrUpdateAdapter<MasterExam>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row. A MasterExam whose id is null binds NULL, and id = NULL is
        // never true in SQL, so nothing is deleted.
        return "DELETE FROM `master_exam` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterExam value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row and leaves the table itself in place.
        final String _query = "DELETE FROM master_exam";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(MasterExam... items) {
    // All items are inserted in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back. For three items whose second repeats an existing id,
    // none of the three remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterExam.insert(items);
      // Must come after the insert and before endTransaction, because a transaction ended without
      // this call is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction begun above is always closed; an
      // exception from the insert still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(MasterExam item) {
    __db.beginTransaction();
    try {
      // Deletes the one item inside the transaction. An id that matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfMasterExam.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // The statement is acquired before the transaction starts. It is released in finally only
    // after endTransaction, so it is handed back whether the delete commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MasterExam> GetAll() {
    final String _sql = "SELECT * FROM master_exam";
    // Borrows a pooled query with zero arguments. The finally block returns it with release, after
    // which it must not be used again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop, and reused for every row. A name
      // absent from the result makes getColumnIndexOrThrow throw IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTimes = _cursor.getColumnIndexOrThrow("times");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Sized to the row count so the list does not grow while filling. An empty table gives an
      // empty list, not null.
      final List<MasterExam> _result = new ArrayList<MasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterExam _item;
        _item = new MasterExam();
        // Integer fields test isNull first because getInt cannot return null. A NULL times column
        // therefore stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        // getString returns null for a NULL column, so text fields need no isNull check.
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _item.times = null;
        } else {
          _item.times = _cursor.getInt(_cursorIndexOfTimes);
        }
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.master_id = null;
        } else {
          _item.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfCountQuestion)) {
          _item.count_question = null;
        } else {
          _item.count_question = _cursor.getInt(_cursorIndexOfCountQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on normal return and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterExam> Like(String master_id, String search) {
    // The caller supplies the whole LIKE pattern, wildcards included. The pattern "%test%" matches
    // the titles "Test 1" and "Final test", since SQLite LIKE ignores ASCII case, while "test"
    // alone matches only a title equal to it apart from case. Rows come back sorted by orders
    // ascending, with NULL orders first.
    final String _sql = "SELECT * FROM master_exam where master_id = ? AND title LIKE ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null master_id is bound as NULL, and master_id = NULL is never true, so the result is then
    // empty. A null search empties it the same way.
    if (master_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound with bindString here, while GetExamByProductLike binds the same placeholder with
      // bindLong.
      _statement.bindString(_argIndex, master_id);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The row mapping below matches GetAll column for column. A change to MasterExam must be
    // repeated in each read method of this class.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTimes = _cursor.getColumnIndexOrThrow("times");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<MasterExam> _result = new ArrayList<MasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterExam _item;
        _item = new MasterExam();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _item.times = null;
        } else {
          _item.times = _cursor.getInt(_cursorIndexOfTimes);
        }
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.master_id = null;
        } else {
          _item.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfCountQuestion)) {
          _item.count_question = null;
        } else {
          _item.count_question = _cursor.getInt(_cursorIndexOfCountQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterExam> GetExamById(Integer id) {
    final String _sql = "SELECT * FROM master_exam where id = ?";
    // One placeholder, for id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and returns an empty list. Otherwise the list holds every row with that
    // id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTimes = _cursor.getColumnIndexOrThrow("times");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<MasterExam> _result = new ArrayList<MasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterExam _item;
        _item = new MasterExam();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _item.times = null;
        } else {
          _item.times = _cursor.getInt(_cursorIndexOfTimes);
        }
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.master_id = null;
        } else {
          _item.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfCountQuestion)) {
          _item.count_question = null;
        } else {
          _item.count_question = _cursor.getInt(_cursorIndexOfCountQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MasterExam> GetExamByProductLike(Integer master_id, String search) {
    // Same SQL as Like; only the binding of master_id differs.
    final String _sql = "SELECT * FROM master_exam where master_id = ? AND title LIKE ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (master_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // bindLong widens the Integer, so 42 is bound as the integer 42 rather than as the text
      // "42".
      _statement.bindLong(_argIndex, master_id);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTimes = _cursor.getColumnIndexOrThrow("times");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<MasterExam> _result = new ArrayList<MasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterExam _item;
        _item = new MasterExam();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _item.times = null;
        } else {
          _item.times = _cursor.getInt(_cursorIndexOfTimes);
        }
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.master_id = null;
        } else {
          _item.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfCountQuestion)) {
          _item.count_question = null;
        } else {
          _item.count_question = _cursor.getInt(_cursorIndexOfCountQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int Count() {
    // COUNT(*) yields a single row whose first column is the number of rows, which is 0 for an
    // empty table.
    final String _sql = "SELECT COUNT(*) from master_exam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Reads column 0 of the first row. If the cursor has no row at all, the result falls back to
      // 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
