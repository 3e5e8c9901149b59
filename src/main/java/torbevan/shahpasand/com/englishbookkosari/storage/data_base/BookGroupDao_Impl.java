/*
 * Implements BookGroupDao on the shared RoomDatabase. The constructor builds one insert adapter
 * covering all six columns, one delete-by-id adapter and one reusable delete-all statement. The
 * methods then bind arguments, run SQL and copy each cursor row into a fresh BookGroup. GetAll and
 * Like map rows the same way, so a column added to BookGroup has to be handled in the insert
 * binding and in both read loops.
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

import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;

/**
 * Room data access for the book_group table, written in the shape Room 1.1.1 generates for BookGroupDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class BookGroupDao_Impl implements BookGroupDao {
  private final RoomDatabase __db;

  /**
   * Binds the six fields in the column order of its INSERT, positions 1 to 6; reordering either
   * side would store values in the wrong columns. INSERT OR ABORT makes a key clash throw, and the
   * open transaction then drops the whole batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBookGroup;

  /**
   * Matches on id only. A BookGroup with a null id binds NULL and deletes nothing, because id =
   * NULL is never true.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookGroup = new EntityInsertionAdapter<BookGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `book_group`(`id`,`title`,`description`,`image`,`orders`,`high_level_book`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGroup value) {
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
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.orders == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.orders);
        }
        if (value.high_level_book == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.high_level_book);
        }
      }
    };
    this.__deletionAdapterOfBookGroup = new EntityDeletionOrUpdateAdapter<BookGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGroup value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Compiled once and lent out through acquire and release, so repeated DeleteAll calls reuse
    // the same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM book_group";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(BookGroup... items) {
    __db.beginTransaction();
    try {
      // Every item goes through the same prepared INSERT; one failure undoes the rows already
      // inserted in this call.
      __insertionAdapterOfBookGroup.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(BookGroup item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse only after the transaction has ended, even when the
      // DELETE throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BookGroup> GetAll() {
    final String _sql = "SELECT * FROM book_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the order in which SELECT * returns them does not matter,
      // but a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfHighLevelBook = _cursor.getColumnIndexOrThrow("high_level_book");
      final List<BookGroup> _result = new ArrayList<BookGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookGroup _item;
        _item = new BookGroup();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        // Text columns need no isNull check because getString returns null for a NULL cell, which
        // fits the String fields directly. Integer cells are checked because getInt gives 0 for
        // NULL.
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfHighLevelBook)) {
          _item.high_level_book = null;
        } else {
          _item.high_level_book = _cursor.getInt(_cursorIndexOfHighLevelBook);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so it must not be used after
      // this.
      _statement.release();
    }
  }

  @Override
  public List<BookGroup> Like(Integer high_level_book, String search) {
    // search goes in as a LIKE pattern unchanged, so the caller supplies the wildcards. With
    // search %unit% and high_level_book 3, a group of book 3 titled Unit 2 matches, since SQLite's
    // LIKE ignores ASCII case. Rows come back sorted by orders, with NULL orders first.
    final String _sql = "SELECT * FROM book_group where high_level_book = ? AND title LIKE ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null high_level_book binds NULL; high_level_book = NULL never holds, so the result is an
    // empty list.
    if (high_level_book == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, high_level_book);
    }
    _argIndex = 2;
    // A null search likewise matches no title and returns an empty list.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfHighLevelBook = _cursor.getColumnIndexOrThrow("high_level_book");
      final List<BookGroup> _result = new ArrayList<BookGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookGroup _item;
        _item = new BookGroup();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfHighLevelBook)) {
          _item.high_level_book = null;
        } else {
          _item.high_level_book = _cursor.getInt(_cursorIndexOfHighLevelBook);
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
    final String _sql = "SELECT COUNT(*) from book_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields exactly one row, so the zero branch only covers an empty
      // cursor; an empty table also gives 0 through the first branch.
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
