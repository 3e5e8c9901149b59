/*
 * Carries out PartitionDao on the partition table through the RoomDatabase given to the
 * constructor. Insert, delete-by-id and delete-all statements are prepared once and reused by
 * every write call. Reads borrow a pooled query, bind the product or pattern, and copy each Cursor
 * row into a new Partition. The column names used here must stay in step with the Partition
 * fields.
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

import torbevan.shahpasand.com.englishbookkosari.model.Partition;

/**
 * Room data access for the partition table, written in the shape Room 1.1.1 generates for PartitionDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class PartitionDao_Impl implements PartitionDao {
  private final RoomDatabase __db;

  /**
   * Its bind method puts the seven Partition fields on placeholders 1 to 7 in the column order of
   * the INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPartition;

  /**
   * Deletes by id alone; the other Partition fields are not consulted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPartition;

  /**
   * Reused by DeleteAll through acquire and release rather than compiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PartitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartition = new EntityInsertionAdapter<Partition>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict, such as a repeated id, into an exception instead
        // of replacing the existing row.
        return "INSERT OR ABORT INTO `partition`(`id`,`title`,`description`,`image`,`file_url`,`product`,`orders`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partition value) {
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
        if (value.file_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.file_url);
        }
        // A partition inserted with a null product is never returned by Like or
        // GetPartitionByProduct, since product = ? cannot match NULL.
        if (value.product == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.product);
        }
        if (value.orders == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.orders);
        }
      }
    };
    this.__deletionAdapterOfPartition = new EntityDeletionOrUpdateAdapter<Partition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `partition` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partition value) {
        // A null id binds NULL and deletes nothing.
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
        final String _query = "DELETE FROM partition";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(Partition... items) {
    // One transaction covers the whole batch. An exception from any row skips
    // setTransactionSuccessful, so endTransaction rolls back the rows already inserted in this
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartition.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(Partition item) {
    __db.beginTransaction();
    try {
      // An id matching no row deletes nothing and raises no error.
      __deletionAdapterOfPartition.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, whether or not the delete throws.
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
  public List<Partition> GetAll() {
    final String _sql = "SELECT * FROM partition";
    // Borrows a pooled query with no arguments; it is returned with release in finally and must
    // not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once. A missing column throws before the first row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("product");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      // Presized to the row count; an empty table gives an empty list.
      final List<Partition> _result = new ArrayList<Partition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Partition _item;
        _item = new Partition();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        // isNull guards the Integer fields because getInt cannot yield null, so a NULL product
        // stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _item.product = null;
        } else {
          _item.product = _cursor.getInt(_cursorIndexOfProduct);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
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
  public List<Partition> Like(String product, String search) {
    // search is the full LIKE pattern. For example, "%lesson%" matches "Lesson 2" and "Extra
    // lesson", with ASCII case ignored. Results are ordered by orders ascending, with NULLs first.
    final String _sql = "SELECT * FROM partition where product = ? AND title LIKE ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // product is bound as text here. A null product or a null search leads to an empty list,
    // because comparisons with NULL are never true.
    if (product == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product);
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
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("product");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final List<Partition> _result = new ArrayList<Partition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Partition _item;
        _item = new Partition();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _item.product = null;
        } else {
          _item.product = _cursor.getInt(_cursorIndexOfProduct);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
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
  public List<Partition> GetPartitionByProduct(Integer product) {
    // Returns every partition of one product in orders sequence. Rows with equal orders come back
    // in no defined order.
    final String _sql = "SELECT * FROM partition where product = ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null product binds NULL and returns an empty list. Otherwise the Integer is bound as a
    // long.
    if (product == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, product);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfProduct = _cursor.getColumnIndexOrThrow("product");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      // Each row becomes a new Partition. This mapping is repeated in every read method of this
      // class, so a new column must be added in each.
      final List<Partition> _result = new ArrayList<Partition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Partition _item;
        _item = new Partition();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _item.product = null;
        } else {
          _item.product = _cursor.getInt(_cursorIndexOfProduct);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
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
    // COUNT(*) yields one row, which holds 0 for an empty table.
    final String _sql = "SELECT COUNT(*) from partition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Falls back to 0 when the cursor has no first row.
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
