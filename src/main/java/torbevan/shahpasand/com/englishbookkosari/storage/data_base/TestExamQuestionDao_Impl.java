/*
 * Stores and reads test_exam_question rows, each holding id, my_exam_id, question_id and
 * my_answer, through the RoomDatabase given to the constructor. The constructor builds an insert
 * adapter, a delete-by-id adapter and two shared delete statements, all reused across calls. Every
 * write runs inside a transaction that commits only if its statement completes; an exception skips
 * setTransactionSuccessful and the finally block rolls back. The four SELECT methods differ only
 * in their WHERE clause and share the same row-to-object mapping, each closing its cursor and
 * releasing its pooled query in finally.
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

import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;

public class TestExamQuestionDao_Impl implements TestExamQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTestExamQuestion;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestExamQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMyExam;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TestExamQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestExamQuestion = new EntityInsertionAdapter<TestExamQuestion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a duplicate id or other constraint clash fails the statement and, through
        // InsertAll's transaction, undoes every row of that call.
        return "INSERT OR ABORT INTO `test_exam_question`(`id`,`my_exam_id`,`question_id`,`my_answer`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestExamQuestion value) {
        // Positions 1 to 4 match the column order above. A null field is bound as SQL NULL since
        // unboxing a null Integer for bindLong would throw NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.my_exam_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.my_exam_id);
        }
        if (value.question_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.question_id);
        }
        if (value.my_answer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.my_answer);
        }
      }
    };
    this.__deletionAdapterOfTestExamQuestion = new EntityDeletionOrUpdateAdapter<TestExamQuestion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `test_exam_question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestExamQuestion value) {
        // A null id binds NULL, and `id = NULL` never matches, so such an entity deletes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // my_exam_id is left as a placeholder; DeleteByMyExam binds it on each call before executing.
    this.__preparedStmtOfDeleteByMyExam = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM test_exam_question where my_exam_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM test_exam_question";
        return _query;
      }
    };
  }

  @Override
  public Long[] InsertAll(TestExamQuestion... users) {
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArrayBox runs the insert once per entity and collects each new row id,
      // so the array lines up with the users argument; three entities give three ids. The return
      // happens inside try, and the finally block still commits afterwards.
      Long[] _result = __insertionAdapterOfTestExamQuestion.insertAndReturnIdsArrayBox(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(TestExamQuestion user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTestExamQuestion.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteByMyExam(Integer my_exam_id) {
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMyExam.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null my_exam_id binds NULL, and `my_exam_id=NULL` matches no row, so nothing is deleted.
      if (my_exam_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, my_exam_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMyExam.release(_stmt);
    }
  }

  @Override
  public void DeleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; the affected count from executeUpdateDelete is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TestExamQuestion> GetAll() {
    final String _sql = "SELECT * FROM test_exam_question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name once; a missing column throws IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMyExamId = _cursor.getColumnIndexOrThrow("my_exam_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      final List<TestExamQuestion> _result = new ArrayList<TestExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestExamQuestion _item;
        _item = new TestExamQuestion();
        // Each numeric column is tested with isNull first because getInt and getLong return
        // primitives and cannot report NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMyExamId)) {
          _item.my_exam_id = null;
        } else {
          // my_exam_id alone is read with getLong; the other three columns use getInt.
          _item.my_exam_id = _cursor.getLong(_cursorIndexOfMyExamId);
        }
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _item.question_id = null;
        } else {
          _item.question_id = _cursor.getInt(_cursorIndexOfQuestionId);
        }
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _item.my_answer = null;
        } else {
          _item.my_answer = _cursor.getInt(_cursorIndexOfMyAnswer);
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
  public List<TestExamQuestion> GetTestExamQuestionByMyExamId(Integer id) {
    final String _sql = "SELECT * FROM test_exam_question where my_exam_id = ?";
    // One argument slot for the my_exam_id filter. When id is null, the bound NULL matches no row
    // and an empty list comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMyExamId = _cursor.getColumnIndexOrThrow("my_exam_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      final List<TestExamQuestion> _result = new ArrayList<TestExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestExamQuestion _item;
        _item = new TestExamQuestion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMyExamId)) {
          _item.my_exam_id = null;
        } else {
          _item.my_exam_id = _cursor.getLong(_cursorIndexOfMyExamId);
        }
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _item.question_id = null;
        } else {
          _item.question_id = _cursor.getInt(_cursorIndexOfQuestionId);
        }
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _item.my_answer = null;
        } else {
          _item.my_answer = _cursor.getInt(_cursorIndexOfMyAnswer);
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
  public List<TestExamQuestion> GetExamQuestionByQuestionId(Integer id) {
    final String _sql = "SELECT * FROM test_exam_question where question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same null rule applies here: a null question_id matches nothing, so the result is an
    // empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMyExamId = _cursor.getColumnIndexOrThrow("my_exam_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      final List<TestExamQuestion> _result = new ArrayList<TestExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestExamQuestion _item;
        _item = new TestExamQuestion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMyExamId)) {
          _item.my_exam_id = null;
        } else {
          _item.my_exam_id = _cursor.getLong(_cursorIndexOfMyExamId);
        }
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _item.question_id = null;
        } else {
          _item.question_id = _cursor.getInt(_cursorIndexOfQuestionId);
        }
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _item.my_answer = null;
        } else {
          _item.my_answer = _cursor.getInt(_cursorIndexOfMyAnswer);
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
  public List<TestExamQuestion> GetExamQuestion(List<Integer> list_id) {
    // The length of the IN list is known only at call time, so the SQL is assembled here with one
    // placeholder per element. A list of 3 ids, for example, yields "SELECT * FROM
    // test_exam_question WHERE id IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM test_exam_question WHERE id IN (");
    // A null list throws NullPointerException here, before any query is built.
    final int _inputSize = list_id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound from position 1 in list order, and a null element binds NULL and matches
    // no row. Duplicate ids in the list still return each matching row once, because IN only tests
    // membership.
    int _argIndex = 1;
    for (Integer _item : list_id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMyExamId = _cursor.getColumnIndexOrThrow("my_exam_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      final List<TestExamQuestion> _result = new ArrayList<TestExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestExamQuestion _item_1;
        _item_1 = new TestExamQuestion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMyExamId)) {
          _item_1.my_exam_id = null;
        } else {
          _item_1.my_exam_id = _cursor.getLong(_cursorIndexOfMyExamId);
        }
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _item_1.question_id = null;
        } else {
          _item_1.question_id = _cursor.getInt(_cursorIndexOfQuestionId);
        }
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _item_1.my_answer = null;
        } else {
          _item_1.my_answer = _cursor.getInt(_cursorIndexOfMyAnswer);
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
    final String _sql = "SELECT COUNT(*) from test_exam_question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row, 0 for an empty table; the else branch only covers a cursor
      // with no row.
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
