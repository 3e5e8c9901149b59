/*
 * Stores and reads subscription_sell rows through the RoomDatabase passed to the constructor. The
 * constructor prepares three statement holders that are reused across calls: a nine-column insert,
 * a delete keyed on id, and a delete of every row. Each write method runs its statement inside a
 * transaction that is marked successful only after the statement returns, so an exception rolls
 * the whole call back. The two read methods acquire a pooled query, walk the cursor, and close the
 * cursor and release the query in a finally block.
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

import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell;

public class SubscriptionSellDao_Impl implements SubscriptionSellDao {
  /**
   * Every statement and transaction in this class goes through this database; the class keeps no
   * other mutable state.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSubscriptionSell;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubscriptionSell;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubscriptionSellDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionSell = new EntityInsertionAdapter<SubscriptionSell>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a repeated id, fail the statement; InsertAll
        // then never reaches setTransactionSuccessful, so every row from that same call is rolled
        // back too.
        return "INSERT OR ABORT INTO `subscription_sell`(`id`,`product_id`,`subscription_id`,`status`,`payment_id`,`from_date`,`to_date`,`payment_date`,`price`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionSell value) {
        // Positions 1 to 9 follow the column list in the query above. A null field is bound as SQL
        // NULL because unboxing a null Integer for bindLong would throw NullPointerException.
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
        if (value.subscription_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.subscription_id);
        }
        if (value.status == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.status);
        }
        if (value.payment_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.payment_id);
        }
        if (value.from_date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.from_date);
        }
        if (value.to_date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.to_date);
        }
        if (value.payment_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.payment_date);
        }
        if (value.price == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.price);
        }
      }
    };
    this.__deletionAdapterOfSubscriptionSell = new EntityDeletionOrUpdateAdapter<SubscriptionSell>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row to remove. An entity whose id is null binds NULL, and `id =
        // NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `subscription_sell` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionSell value) {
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
        // There is no WHERE clause, so every row in subscription_sell is removed.
        final String _query = "DELETE FROM subscription_sell";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(SubscriptionSell... subscriptionsWithProduct) {
    // The transaction makes a batch of several entities commit as one unit. With no arguments the
    // loop inside insert runs zero times and an empty transaction commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionSell.insert(subscriptionsWithProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(SubscriptionSell subscriptionsWithProduct) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete; the count of removed rows it yields is
      // dropped, so callers cannot tell whether a row matched.
      __deletionAdapterOfSubscriptionSell.handle(subscriptionsWithProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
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
  public List<SubscriptionSell> GetAll() {
    final String _sql = "SELECT * FROM subscription_sell";
    // Pooled query with zero bound arguments. The release in finally returns it to the pool, so it
    // must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfSubscriptionId = _cursor.getColumnIndexOrThrow("subscription_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("payment_id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("from_date");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("to_date");
      final int _cursorIndexOfPaymentDate = _cursor.getColumnIndexOrThrow("payment_date");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      // Presized to the row count so adding every row needs no regrowth.
      final List<SubscriptionSell> _result = new ArrayList<SubscriptionSell>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionSell _item;
        _item = new SubscriptionSell();
        // Numeric columns are tested with isNull first because getInt returns a primitive and
        // cannot report NULL on its own.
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
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _item.subscription_id = null;
        } else {
          _item.subscription_id = _cursor.getInt(_cursorIndexOfSubscriptionId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Unlike the numeric fields, the four text columns skip the isNull check: getString
        // returns an object, so no primitive has to stand in for NULL.
        _item.payment_id = _cursor.getString(_cursorIndexOfPaymentId);
        _item.from_date = _cursor.getString(_cursorIndexOfFromDate);
        _item.to_date = _cursor.getString(_cursorIndexOfToDate);
        _item.payment_date = _cursor.getString(_cursorIndexOfPaymentDate);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getInt(_cursorIndexOfPrice);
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
    final String _sql = "SELECT COUNT(*) from subscription_sell";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, giving 0; the else branch only covers a
      // cursor that has no row at all.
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
