/*
 * Implements BookSellListDao against the shared RoomDatabase, storing only an id and a product_id
 * per row. The constructor prepares reusable insert, delete-by-id and delete-all statements. The
 * read methods either rebuild BookSellList objects from every row or return a single COUNT(*)
 * integer, which CountByProductId narrows to one product. Null Integer values are bound and read
 * as SQL NULL instead of being unboxed.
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

import torbevan.shahpasand.com.englishbookkosari.model.BookSellList;

/**
 * Room data access for the book_sell_list table, written in the shape Room 1.1.1 generates for BookSellListDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class BookSellListDao_Impl implements BookSellListDao {
  private final RoomDatabase __db;

  /**
   * Binds id and then product_id, in the same order as the column list. A row with a duplicate key
   * aborts and rolls back the whole InsertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBookSellList;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookSellList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookSellListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookSellList = new EntityInsertionAdapter<BookSellList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `book_sell_list`(`id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSellList value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.product_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.product_id);
        }
      }
    };
    // Uses only the object's id, so a BookSellList with the right id but a different product_id
    // still deletes that row.
    this.__deletionAdapterOfBookSellList = new EntityDeletionOrUpdateAdapter<BookSellList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_sell_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookSellList value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // One compiled DELETE is shared by every DeleteAll call through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM book_sell_list";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(BookSellList... items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookSellList.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(BookSellList item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookSellList.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // Acquired before the transaction starts and released in finally after it ends, so an
    // exception cannot leave the statement checked out.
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
  public List<BookSellList> GetAll() {
    final String _sql = "SELECT * FROM book_sell_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      // Sized from getCount; a table with no rows yields an empty list rather than null.
      final List<BookSellList> _result = new ArrayList<BookSellList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookSellList _item;
        _item = new BookSellList();
        // isNull is tested first because getInt turns NULL into 0, so an unset value would
        // otherwise look like a real 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.product_id = null;
        } else {
          _item.product_id = _cursor.getInt(_cursorIndexOfProductId);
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
  public int CountByProductId(Integer product_id) {
    final String _sql = "SELECT COUNT(*) from book_sell_list where product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null product_id binds NULL and the query counts 0, because product_id = NULL matches no
    // row. A product bought twice gives 2.
    if (product_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, product_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) gives one row even on an empty table, so moveToFirst normally succeeds and the
      // result there is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Runs whether or not reading throws, so on every path the cursor is closed and the query is
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int Count() {
    final String _sql = "SELECT COUNT(*) from book_sell_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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
