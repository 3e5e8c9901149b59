/*
 * Stores, deletes, counts and reads rows of the test_master_exam table as TestMasterExam objects
 * through one shared RoomDatabase. Writes go through statements that are built once in the
 * constructor and reused, and each write runs inside its own transaction, so a failure leaves the
 * table unchanged. Reads acquire a pooled query, bind any arguments, walk the cursor and copy each
 * column into a new object, then close the cursor and release the query in a finally block. No
 * state is kept between calls beyond the prepared statements.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;

public class TestMasterExamDao_Impl implements TestMasterExamDao {
  /**
   * Shared database handle; every transaction, query and statement in this class goes through it,
   * so all methods see the same connection state.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole TestMasterExam with all six columns; built once and reused for every InsertAll
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTestMasterExam;

  /**
   * Deletes by primary key only, so DeleteOne ignores every field of the passed object except id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestMasterExam;

  /**
   * Reusable compiled DELETE that takes one bound id argument; it must be acquired and released
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMyExamId;

  /**
   * Reusable compiled DELETE with no WHERE clause, so it clears the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TestMasterExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestMasterExam = new EntityInsertionAdapter<TestMasterExam>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict throws instead of skipping or replacing the row,
        // which makes InsertAll end its transaction without marking it successful.
        return "INSERT OR ABORT INTO `test_master_exam`(`id`,`master_id`,`exam_id`,`test_time`,`count_question`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestMasterExam value) {
        // Each boxed field is checked for null so an empty value is stored as SQL NULL; unboxing
        // it for bindLong would throw a NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.master_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.master_id);
        }
        if (value.exam_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.exam_id);
        }
        if (value.test_time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.test_time);
        }
        if (value.count_question == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.count_question);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.type);
        }
      }
    };
    this.__deletionAdapterOfTestMasterExam = new EntityDeletionOrUpdateAdapter<TestMasterExam>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled from value.id in bind below; a null id binds NULL, and
        // `id = NULL` matches no row, so nothing is deleted.
        return "DELETE FROM `test_master_exam` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestMasterExam value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Its query binds the argument to the id column, so DeleteByMyExamId removes the row whose
    // primary key equals the argument.
    this.__preparedStmtOfDeleteByMyExamId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM test_master_exam where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM test_master_exam";
        return _query;
      }
    };
  }

  @Override
  public Long[] InsertAll(TestMasterExam... items) {
    // The transaction wraps all items, so either every row is inserted or, if one insert throws,
    // none stay.
    __db.beginTransaction();
    try {
      // Returns one row id per item in the same order, so two items give a Long array of length 2
      // whose entries line up with the inputs.
      Long[] _result = __insertionAdapterOfTestMasterExam.insertAndReturnIdsArrayBox(items);
      // Only reached when every insert succeeded; skipping it makes endTransaction roll everything
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(TestMasterExam item) {
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle produces is discarded here, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfTestMasterExam.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteByMyExamId(Integer myExamId) {
    // Acquired before the transaction so the same compiled statement can be returned to the pool
    // in the finally block whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMyExamId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, which equals no id, so the call then deletes nothing.
      if (myExamId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, myExamId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back to the pool even when executing
      // it throws.
      __preparedStmtOfDeleteByMyExamId.release(_stmt);
    }
  }

  @Override
  public void DeleteAll() {
    // Same acquire, transaction, release order as DeleteByMyExamId, only without an argument to
    // bind.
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
  public List<TestMasterExam> GetAll() {
    final String _sql = "SELECT * FROM test_master_exam";
    // The second argument is the number of bind arguments; this query has none, so it is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, and getColumnIndexOrThrow
      // fails at once if the result lacks a column the mapping needs.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfTestTime = _cursor.getColumnIndexOrThrow("test_time");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // The cursor's row count sizes the list up front; an empty table yields an empty list, never
      // null.
      final List<TestMasterExam> _result = new ArrayList<TestMasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestMasterExam _item;
        _item = new TestMasterExam();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.master_id = null;
        } else {
          _item.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
        }
        // test_time is a String, so unlike the Integer fields it is read directly without an
        // isNull check.
        _item.test_time = _cursor.getString(_cursorIndexOfTestTime);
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
      // Closing the cursor and releasing the pooled query happen in finally so both run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestMasterExam> GetMasterExamByExamId(Integer examId) {
    // Unlike GetAll and GetMasterExamByMasterId, rows come back newest id first; the other reads
    // have no ORDER BY, so their order is whatever SQLite returns.
    final String _sql = "SELECT * FROM test_master_exam where exam_id = ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null examId binds NULL, and `exam_id = NULL` is never true, so the result is then an empty
    // list.
    if (examId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, examId);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfTestTime = _cursor.getColumnIndexOrThrow("test_time");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TestMasterExam> _result = new ArrayList<TestMasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestMasterExam _item;
        _item = new TestMasterExam();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.master_id = null;
        } else {
          _item.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
        }
        _item.test_time = _cursor.getString(_cursorIndexOfTestTime);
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
  public List<TestMasterExam> GetMasterExamByMasterId(Integer masterId) {
    // One argument fills the single placeholder; the row mapping that follows is the same as in
    // GetAll.
    final String _sql = "SELECT * FROM test_master_exam where master_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterId);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfTestTime = _cursor.getColumnIndexOrThrow("test_time");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TestMasterExam> _result = new ArrayList<TestMasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestMasterExam _item;
        _item = new TestMasterExam();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.master_id = null;
        } else {
          _item.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
        }
        _item.test_time = _cursor.getString(_cursorIndexOfTestTime);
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
  public List<TestMasterExam> GetMasterExamInBasket(List<Integer> masterIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM test_master_exam WHERE master_id IN (");
    // The list must not be null, because its size sets the number of placeholders; for [3, null,
    // 7] the SQL ends with `IN (?,?,?)`.
    final int _inputSize = masterIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 and follow list order, so [3, null, 7] binds 3, NULL and 7 to
    // positions 1 to 3; the NULL entry matches no row.
    for (Integer _item : masterIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("master_id");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfTestTime = _cursor.getColumnIndexOrThrow("test_time");
      final int _cursorIndexOfCountQuestion = _cursor.getColumnIndexOrThrow("count_question");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<TestMasterExam> _result = new ArrayList<TestMasterExam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestMasterExam _item_1;
        _item_1 = new TestMasterExam();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item_1.master_id = null;
        } else {
          _item_1.master_id = _cursor.getInt(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item_1.exam_id = null;
        } else {
          _item_1.exam_id = _cursor.getInt(_cursorIndexOfExamId);
        }
        _item_1.test_time = _cursor.getString(_cursorIndexOfTestTime);
        if (_cursor.isNull(_cursorIndexOfCountQuestion)) {
          _item_1.count_question = null;
        } else {
          _item_1.count_question = _cursor.getInt(_cursorIndexOfCountQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_1.type = null;
        } else {
          _item_1.type = _cursor.getInt(_cursorIndexOfType);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int Count() {
    final String _sql = "SELECT COUNT(*) from test_master_exam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row, so moveToFirst normally succeeds; the 0 branch covers a cursor
      // with no rows.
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
