/*
 * Implements BasketSellDao on the shared RoomDatabase, where each basket row pairs an id with a
 * product_id. The constructor prepares four reusable statements: an insert, a delete by id, a
 * delete of every row and a delete by product_id. The methods bind their arguments to these or to
 * pooled RoomSQLiteQuery objects, then turn the cursor back into BasketSell objects or a single
 * count.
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

import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;

/**
 * Room data access for the basket_sell table, written in the shape Room 1.1.1 generates for BasketSellDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class BasketSellDao_Impl implements BasketSellDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT throws on a key conflict. Because InsertAll wraps the batch in a transaction,
   * items inserted earlier in the same call are then rolled back too.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBasketSell;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBasketSell;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  public BasketSellDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasketSell = new EntityInsertionAdapter<BasketSell>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `basket_sell`(`id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketSell value) {
        // Null fields are bound as SQL NULL rather than unboxed, so a null id or product_id never
        // throws here.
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
    // Deletes by id alone, so an object whose id is null removes nothing, since id = NULL is never
    // true.
    this.__deletionAdapterOfBasketSell = new EntityDeletionOrUpdateAdapter<BasketSell>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `basket_sell` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketSell value) {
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
        final String _query = "DELETE FROM basket_sell";
        return _query;
      }
    };
    // Has one placeholder, which is bound afresh on each DeleteByProductId call before the shared
    // statement runs.
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM basket_sell where product_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(BasketSell... items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasketSell.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(BasketSell item) {
    __db.beginTransaction();
    try {
      // A missing id is not an error; handle simply deletes zero rows.
      __deletionAdapterOfBasketSell.handle(item);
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
      // Released in finally, only after endTransaction, so the shared statement returns to its
      // holder even when the DELETE throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BasketSell> GetAll() {
    final String _sql = "SELECT * FROM basket_sell";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      // Capacity comes from getCount; an empty basket yields an empty list, never null.
      final List<BasketSell> _result = new ArrayList<BasketSell>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasketSell _item;
        _item = new BasketSell();
        // Checked before getInt, which reads a NULL cell as 0; without this check a missing id
        // would become a real-looking 0.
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
      // After release Room may reuse this RoomSQLiteQuery, so it is not touched again.
      _statement.release();
    }
  }

  @Override
  public void DeleteByProductId(Integer product_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null product_id binds NULL, and product_id = NULL matches no row, so nothing is deleted.
      // A product added twice loses both rows in one call.
      if (product_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, product_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductId.release(_stmt);
    }
  }

  @Override
  public int CountByProductId(Integer product_id) {
    final String _sql = "SELECT COUNT(*) from basket_sell where product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same null rule applies here: a null product_id counts 0.
    if (product_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, product_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row; for a product put in the basket three times, the first
      // column holds 3.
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

  @Override
  public int Count() {
    final String _sql = "SELECT COUNT(*) from basket_sell";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Gives the number of basket rows, not the number of distinct products.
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
