/*
 * Maps ExamQuestion objects to and from rows of exam_question through Room's support SQLite layer.
 * The constructor builds three statement holders around the one RoomDatabase: an insertion adapter
 * that binds all twelve columns, a deletion adapter that matches by id, and a shared statement
 * that empties the table. The write methods borrow these holders. Each list-returning read binds
 * its arguments to a pooled RoomSQLiteQuery and copies every cursor row into a new ExamQuestion,
 * while Count reads a single number. Parameter indexes are 1-based and must follow the order of
 * the placeholders in each SQL string.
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

import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;

/**
 * Room data access for the exam_question table, written in the shape Room 1.1.1 generates for ExamQuestionDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class ExamQuestionDao_Impl implements ExamQuestionDao {
  /**
   * Owns the connection and the transactions, and every statement holder below is tied to it, so
   * all work in this DAO shares one transaction state per thread.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT and binds one ExamQuestion per execution; InsertAll is its only user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfExamQuestion;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExamQuestion;

  /**
   * Holds one compiled DELETE with no arguments. acquire hands back the cached statement when it
   * is free, and release gives it back, so every acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExamQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamQuestion = new EntityInsertionAdapter<ExamQuestion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so InsertAll skips setTransactionSuccessful
        // and the whole batch rolls back. The column order here fixes the bind indexes 1 to 12
        // used below.
        return "INSERT OR ABORT INTO `exam_question`(`id`,`title`,`image`,`option1`,`option2`,`option3`,`option4`,`answer`,`answer_text`,`orders`,`exam_id`,`my_answer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamQuestion value) {
        // Each boxed field is tested for null and bound as SQL NULL, because unboxing a null
        // Integer into bindLong would throw NullPointerException; non-null Integer values widen to
        // long.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // String fields follow the same pattern with bindString, so a null title is stored as NULL
        // rather than as the text "null".
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.image == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.image);
        }
        if (value.option1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.option1);
        }
        if (value.option2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.option2);
        }
        if (value.option3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.option3);
        }
        if (value.option4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.option4);
        }
        if (value.answer == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.answer);
        }
        if (value.answer_text == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.answer_text);
        }
        if (value.orders == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.orders);
        }
        if (value.exam_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.exam_id);
        }
        // my_answer is the twelfth and last placeholder. Adding a column means extending the
        // column list, the VALUES list and this bind sequence together, or the values shift into
        // the wrong columns.
        if (value.my_answer == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.my_answer);
        }
      }
    };
    this.__deletionAdapterOfExamQuestion = new EntityDeletionOrUpdateAdapter<ExamQuestion>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so the other fields of the passed object do not matter. An object
        // whose id is null binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
        return "DELETE FROM `exam_question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamQuestion value) {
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
        // There is no WHERE clause, so every row of exam_question is removed, whatever exam it
        // belongs to.
        final String _query = "DELETE FROM exam_question";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(ExamQuestion... items) {
    // If this thread already has a transaction open, this one nests inside it, and the rows become
    // permanent only when the outer transaction also succeeds.
    __db.beginTransaction();
    try {
      // The insert runs once per element, in array order. An empty varargs call inserts nothing
      // and commits an empty transaction.
      __insertionAdapterOfExamQuestion.insert(items);
      // This is reached only when every insert returned. If one throws, endTransaction in finally
      // rolls back the earlier rows too: a failure on the third of five items leaves none of the
      // five stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(ExamQuestion item) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows it removed, and that number is dropped here, so a caller
      // cannot tell whether any row matched.
      __deletionAdapterOfExamQuestion.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // The statement is acquired before the transaction opens and is released only after
    // endTransaction, so it stays held for the whole delete, including the exception path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows went; the count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ExamQuestion> GetAll() {
    final String _sql = "SELECT * FROM exam_question";
    // The second argument is the number of ? placeholders, and this query has none. acquire takes
    // the object from a shared pool, so _statement must not be used after its release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException before any row is read if one of these twelve columns is missing
      // from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfOption1 = _cursor.getColumnIndexOrThrow("option1");
      final int _cursorIndexOfOption2 = _cursor.getColumnIndexOrThrow("option2");
      final int _cursorIndexOfOption3 = _cursor.getColumnIndexOrThrow("option3");
      final int _cursorIndexOfOption4 = _cursor.getColumnIndexOrThrow("option4");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("answer_text");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. GetAll has no
      // ORDER BY, so that order is not fixed between calls.
      while(_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        // Integer fields check isNull first because getInt returns a primitive and cannot express
        // NULL; without the check the field would get a number instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        // Text columns are copied with getString and no null check.
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.option1 = _cursor.getString(_cursorIndexOfOption1);
        _item.option2 = _cursor.getString(_cursorIndexOfOption2);
        _item.option3 = _cursor.getString(_cursorIndexOfOption3);
        _item.option4 = _cursor.getString(_cursorIndexOfOption4);
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _item.answer = null;
        } else {
          _item.answer = _cursor.getInt(_cursorIndexOfAnswer);
        }
        _item.answer_text = _cursor.getString(_cursorIndexOfAnswerText);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
        }
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _item.my_answer = null;
        } else {
          _item.my_answer = _cursor.getInt(_cursorIndexOfMyAnswer);
        }
        _result.add(_item);
      }
      // The caller receives new objects that are detached from the cursor, so changing them has no
      // effect on the table until they are written back.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamQuestion> Like(String exam_id, String search) {
    // Example: Like("3", "%verb%") returns the questions of exam 3 whose title contains verb, with
    // ASCII case ignored by SQLite's LIKE, sorted by orders. A search without % matches only an
    // exactly equal title.
    final String _sql = "SELECT * FROM exam_question where exam_id = ? AND title LIKE ? order by orders";
    // Two placeholders are declared; indexes 1 and 2 follow their left-to-right order, exam_id
    // first and then the title pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Here exam_id arrives as a String and is bound as text. A null binds NULL, which equals
    // nothing, so the result is an empty list rather than an error.
    if (exam_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exam_id);
    }
    _argIndex = 2;
    // A null search binds NULL, and LIKE NULL is never true, so no row matches.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfOption1 = _cursor.getColumnIndexOrThrow("option1");
      final int _cursorIndexOfOption2 = _cursor.getColumnIndexOrThrow("option2");
      final int _cursorIndexOfOption3 = _cursor.getColumnIndexOrThrow("option3");
      final int _cursorIndexOfOption4 = _cursor.getColumnIndexOrThrow("option4");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("answer_text");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.option1 = _cursor.getString(_cursorIndexOfOption1);
        _item.option2 = _cursor.getString(_cursorIndexOfOption2);
        _item.option3 = _cursor.getString(_cursorIndexOfOption3);
        _item.option4 = _cursor.getString(_cursorIndexOfOption4);
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _item.answer = null;
        } else {
          _item.answer = _cursor.getInt(_cursorIndexOfAnswer);
        }
        _item.answer_text = _cursor.getString(_cursorIndexOfAnswerText);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
        }
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _item.my_answer = null;
        } else {
          _item.my_answer = _cursor.getInt(_cursorIndexOfMyAnswer);
        }
        _result.add(_item);
      }
      // Rows with equal orders come back in no fixed relative order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamQuestion> GetQuestionById(Integer id) {
    // The result is a list: it is empty when no row has this id, and also when id is null, since
    // NULL never compares equal.
    final String _sql = "SELECT * FROM exam_question where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer id widens to long for bindLong.
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfOption1 = _cursor.getColumnIndexOrThrow("option1");
      final int _cursorIndexOfOption2 = _cursor.getColumnIndexOrThrow("option2");
      final int _cursorIndexOfOption3 = _cursor.getColumnIndexOrThrow("option3");
      final int _cursorIndexOfOption4 = _cursor.getColumnIndexOrThrow("option4");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("answer_text");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.option1 = _cursor.getString(_cursorIndexOfOption1);
        _item.option2 = _cursor.getString(_cursorIndexOfOption2);
        _item.option3 = _cursor.getString(_cursorIndexOfOption3);
        _item.option4 = _cursor.getString(_cursorIndexOfOption4);
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _item.answer = null;
        } else {
          _item.answer = _cursor.getInt(_cursorIndexOfAnswer);
        }
        _item.answer_text = _cursor.getString(_cursorIndexOfAnswerText);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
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
  public List<ExamQuestion> GetQuestionByExamId(Integer exam_id) {
    // Sorted by orders ascending. SQLite puts NULL orders before any number, so rows with orders
    // 2, NULL and 1 come back as NULL, 1, 2.
    final String _sql = "SELECT * FROM exam_question where exam_id = ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (exam_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Unlike Like, this exam_id is bound as an integer.
      _statement.bindLong(_argIndex, exam_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfOption1 = _cursor.getColumnIndexOrThrow("option1");
      final int _cursorIndexOfOption2 = _cursor.getColumnIndexOrThrow("option2");
      final int _cursorIndexOfOption3 = _cursor.getColumnIndexOrThrow("option3");
      final int _cursorIndexOfOption4 = _cursor.getColumnIndexOrThrow("option4");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("answer_text");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.option1 = _cursor.getString(_cursorIndexOfOption1);
        _item.option2 = _cursor.getString(_cursorIndexOfOption2);
        _item.option3 = _cursor.getString(_cursorIndexOfOption3);
        _item.option4 = _cursor.getString(_cursorIndexOfOption4);
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _item.answer = null;
        } else {
          _item.answer = _cursor.getInt(_cursorIndexOfAnswer);
        }
        _item.answer_text = _cursor.getString(_cursorIndexOfAnswerText);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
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
  public List<ExamQuestion> GetRandQuestionByExamId(Integer exam_id, Integer limit) {
    // RANDOM() gives each matching row a random sort key, so the exam's rows are shuffled before
    // LIMIT keeps the first ones. For an exam with 30 questions, limit 10 yields 10 distinct
    // random questions and limit 40 yields all 30 in random order; each call can give a different
    // selection.
    final String _sql = "SELECT * FROM exam_question where exam_id = ? ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (exam_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, exam_id);
    }
    // limit is the second placeholder. In SQLite a negative LIMIT value means no upper bound.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // The query runs only after both arguments are bound, because the placeholder values are
    // applied when the cursor is created.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfOption1 = _cursor.getColumnIndexOrThrow("option1");
      final int _cursorIndexOfOption2 = _cursor.getColumnIndexOrThrow("option2");
      final int _cursorIndexOfOption3 = _cursor.getColumnIndexOrThrow("option3");
      final int _cursorIndexOfOption4 = _cursor.getColumnIndexOrThrow("option4");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("answer_text");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfExamId = _cursor.getColumnIndexOrThrow("exam_id");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("my_answer");
      // The row count here is at most limit, so the list is presized to the trimmed result.
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.option1 = _cursor.getString(_cursorIndexOfOption1);
        _item.option2 = _cursor.getString(_cursorIndexOfOption2);
        _item.option3 = _cursor.getString(_cursorIndexOfOption3);
        _item.option4 = _cursor.getString(_cursorIndexOfOption4);
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _item.answer = null;
        } else {
          _item.answer = _cursor.getInt(_cursorIndexOfAnswer);
        }
        _item.answer_text = _cursor.getString(_cursorIndexOfAnswerText);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _item.exam_id = null;
        } else {
          _item.exam_id = _cursor.getInt(_cursorIndexOfExamId);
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
  public int Count() {
    // Counts all rows of every exam.
    final String _sql = "SELECT COUNT(*) from exam_question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always yields exactly one row, and for an empty table that row
      // holds 0, so the else branch is only a fallback.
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
