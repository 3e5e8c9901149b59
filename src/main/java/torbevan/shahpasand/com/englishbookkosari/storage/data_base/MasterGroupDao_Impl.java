/*
 * Carries out MasterGroupDao on master_group through one RoomDatabase. The insert, delete-by-id
 * and delete-all statements are built once in the constructor and reused by every call. Each read
 * binds its arguments to a borrowed query and copies Cursor rows into new MasterGroup objects. The
 * column names here must stay in step with the MasterGroup fields, or reads throw and inserts
 * fail.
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

import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;

/**
 * Room data access for the master_group table, written in the shape Room 1.1.1 generates for MasterGroupDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class MasterGroupDao_Impl implements MasterGroupDao {
  private final RoomDatabase __db;

  /**
   * Its bind method maps the seven MasterGroup fields onto placeholders 1 to 7 in the column order
   * of the INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMasterGroup;

  /**
   * Matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMasterGroup;

  /**
   * Reused across DeleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MasterGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterGroup = new EntityInsertionAdapter<MasterGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict, such as a repeated id, into an exception, and
        // InsertAll then rolls back the whole batch.
        return "INSERT OR ABORT INTO `master_group`(`id`,`title`,`description`,`image`,`file_url`,`orders`,`book_group`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterGroup value) {
        // Null fields bind as SQL NULL. book_group is the value Like filters on, so a group
        // inserted with a null book_group is never returned by Like.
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
        if (value.orders == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.orders);
        }
        if (value.book_group == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.book_group);
        }
      }
    };
    this.__deletionAdapterOfMasterGroup = new EntityDeletionOrUpdateAdapter<MasterGroup>(__db) {
      @Override
      public String createQuery() {
        // A MasterGroup with a null id binds NULL and deletes no row, because id = NULL is never
        // true.
        return "DELETE FROM `master_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterGroup value) {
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
        final String _query = "DELETE FROM master_group";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(MasterGroup... items) {
    // If the insert throws, the transaction is never marked successful, and endTransaction undoes
    // every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterGroup.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(MasterGroup item) {
    __db.beginTransaction();
    try {
      // Deleting an id that is not in the table changes nothing and raises no error.
      __deletionAdapterOfMasterGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // Acquired outside the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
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
  public List<MasterGroup> GetAll() {
    final String _sql = "SELECT * FROM master_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once per query. A missing column throws before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfBookGroup = _cursor.getColumnIndexOrThrow("book_group");
      // An empty table yields an empty list rather than null.
      final List<MasterGroup> _result = new ArrayList<MasterGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterGroup _item;
        _item = new MasterGroup();
        // Integer columns check isNull because getInt cannot return null, so a NULL orders value
        // stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        // Text columns come straight from getString, which returns null for NULL.
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfBookGroup)) {
          _item.book_group = null;
        } else {
          _item.book_group = _cursor.getInt(_cursorIndexOfBookGroup);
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
  public List<MasterGroup> Like(Integer book_group, String search) {
    // search is the complete LIKE pattern. With book_group 3 and "%unit%", rows of group 3 titled
    // "Unit 1" or "Review unit" both match, since ASCII case is ignored. Results are sorted by
    // orders ascending, with NULLs first.
    final String _sql = "SELECT * FROM master_group where book_group = ? AND title LIKE ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null book_group binds NULL, and book_group = NULL matches no row, so the list is empty.
    // The same holds for a null search.
    if (book_group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, book_group);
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
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfBookGroup = _cursor.getColumnIndexOrThrow("book_group");
      final List<MasterGroup> _result = new ArrayList<MasterGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterGroup _item;
        _item = new MasterGroup();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfBookGroup)) {
          _item.book_group = null;
        } else {
          _item.book_group = _cursor.getInt(_cursorIndexOfBookGroup);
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
    // Returns 0 for an empty table.
    final String _sql = "SELECT COUNT(*) from master_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Falls back to 0 if the cursor produces no first row.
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
