/*
 * Maps rows of the product table to Product objects and back for the ProductDao methods, all
 * against the one RoomDatabase given to the constructor. The constructor prepares three reusable
 * writers, an eight-column insert adapter, a delete adapter keyed only on id and a shared
 * delete-all statement, and the write methods wrap each of them in a begin,
 * setTransactionSuccessful, end sequence. Every read method binds its arguments by 1-based
 * position into a pooled query, resolves column positions by name once, then builds a fresh
 * Product per row, turning SQL NULL into null for the Integer fields.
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

import torbevan.shahpasand.com.englishbookkosari.model.Product;

/**
 * Room data access for the product table, written in the shape Room 1.1.1 generates for ProductDao.
 * Writes run in a transaction; reads release the cursor and the pooled query in finally.
 */
public class ProductDao_Impl implements ProductDao {
  /**
   * Database that every transaction and query here runs on; it is also passed to each adapter and
   * to the shared statement so they compile against the same connection.
   */
  private final RoomDatabase __db;

  /**
   * Used only by InsertAll; it binds positions 1 to 8 in exactly the order of the column list in
   * its INSERT text, so adding a column means changing both together.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  /**
   * Used only by DeleteOne; the row is matched by id alone, so title, price and the other fields
   * of the passed Product play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduct;

  /**
   * One compiled DELETE statement that DeleteAll borrows with acquire and must hand back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw from the insert; in InsertAll that skips
        // setTransactionSuccessful, so every item of that call is rolled back, not just the
        // failing one.
        return "INSERT OR ABORT INTO `product`(`id`,`title`,`description`,`image`,`file_url`,`master_group`,`orders`,`price`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Each field is bound as SQL NULL when null, otherwise Integers go through bindLong and
        // Strings through bindString, at their place in the column list: id 1, title 2,
        // description 3, image 4, file_url 5, master_group 6, orders 7, price 8.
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
        if (value.master_group == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.master_group);
        }
        if (value.orders == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.orders);
        }
        if (value.price == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.price);
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the id, bound below.
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a Product deletes no
        // row.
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
        // Carries no placeholders, so the shared statement can be reused without rebinding.
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
  }

  @Override
  public void InsertAll(Product... items) {
    // All items of one call share a transaction: either every row is written, or an exception from
    // any of them leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteOne(Product item) {
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is not used, so a Product with no matching id
      // returns normally after deleting nothing.
      __deletionAdapterOfProduct.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to the pool even when the delete throws.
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
  public List<Product> GetAll() {
    final String _sql = "SELECT * FROM product";
    // No arguments to bind; the pooled query is released in finally only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before the loop; if a column is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException here instead of per row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfMasterGroup = _cursor.getColumnIndexOrThrow("master_group");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      // getCount pre-sizes the list; an empty table yields an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        // Integer fields check isNull first so a NULL column stays null on the Product rather than
        // being read through getInt; the four text fields are read directly with getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfMasterGroup)) {
          _item.master_group = null;
        } else {
          _item.master_group = _cursor.getInt(_cursorIndexOfMasterGroup);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getInt(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      // Rows are in whatever order SQLite returns, since this query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Product GetProductById(Integer id) {
    final String _sql = "SELECT * FROM product where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; id = NULL matches nothing, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfMasterGroup = _cursor.getColumnIndexOrThrow("master_group");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final Product _result;
      // moveToFirst reads at most one row, so only the first returned row is ever mapped.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.image = _cursor.getString(_cursorIndexOfImage);
        _result.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfMasterGroup)) {
          _result.master_group = null;
        } else {
          _result.master_group = _cursor.getInt(_cursorIndexOfMasterGroup);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _result.orders = null;
        } else {
          _result.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _result.price = null;
        } else {
          _result.price = _cursor.getInt(_cursorIndexOfPrice);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> Like(String master_group, String search) {
    // Same query text as GetProductByMasterGroupLike; rows are sorted by orders ascending, and
    // SQLite puts rows whose orders is NULL first.
    final String _sql = "SELECT * FROM product where master_group = ? AND title LIKE ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // master_group arrives here as a String and is bound as text with bindString, while
    // GetProductByMasterGroupLike binds the same placeholder as a number with bindLong.
    if (master_group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, master_group);
    }
    _argIndex = 2;
    // search is bound unchanged, so any % or _ wildcards come from the caller: "%tense%" matches
    // every title containing tense, while "tense" matches only a title that is exactly that word,
    // ASCII case aside; a null search binds NULL and returns no rows.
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
      final int _cursorIndexOfMasterGroup = _cursor.getColumnIndexOrThrow("master_group");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // Same row mapping as GetAll, applied to the filtered, sorted rows.
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfMasterGroup)) {
          _item.master_group = null;
        } else {
          _item.master_group = _cursor.getInt(_cursorIndexOfMasterGroup);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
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
  public List<Product> GetProductByMasterGroup(Integer master_group) {
    final String _sql = "SELECT * FROM product where master_group = ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Exact match on master_group; a null argument binds NULL and so returns an empty list.
    if (master_group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, master_group);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfMasterGroup = _cursor.getColumnIndexOrThrow("master_group");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      // Results keep the order by orders sort from the query, NULL orders first.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfMasterGroup)) {
          _item.master_group = null;
        } else {
          _item.master_group = _cursor.getInt(_cursorIndexOfMasterGroup);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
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
  public List<Product> GetProductInBasket(List<Integer> list_id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE id IN (");
    // list_id itself must not be null, since size() is called on it before any query is built.
    final int _inputSize = list_id.size();
    // Writes one ? per element, comma separated; for the list [4, null, 9] the text becomes SELECT
    // * FROM product WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to the placeholder count so every bind index from 1 to _inputSize
    // is valid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements bind to consecutive positions in list order; for [4, null, 9] that is 1 to 4, 2 to
    // NULL and 3 to 9, and the NULL matches no row, so at most products 4 and 9 come back.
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
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfMasterGroup = _cursor.getColumnIndexOrThrow("master_group");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // A repeated id in list_id still yields that product once, and row order is not tied to list
      // order because the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        _item_1.image = _cursor.getString(_cursorIndexOfImage);
        _item_1.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfMasterGroup)) {
          _item_1.master_group = null;
        } else {
          _item_1.master_group = _cursor.getInt(_cursorIndexOfMasterGroup);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item_1.orders = null;
        } else {
          _item_1.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item_1.price = null;
        } else {
          _item_1.price = _cursor.getInt(_cursorIndexOfPrice);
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
  public List<Product> GetProductByMasterGroupLike(Integer master_group, String search) {
    final String _sql = "SELECT * FROM product where master_group = ? AND title LIKE ? order by orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // master_group is bound as a number here; a null master_group or null search binds NULL, and
    // the query then returns an empty list.
    if (master_group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, master_group);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      // search is passed through unchanged, so the caller adds the % wildcards, as in Like.
      _statement.bindString(_argIndex, search);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfMasterGroup = _cursor.getColumnIndexOrThrow("master_group");
      final int _cursorIndexOfOrders = _cursor.getColumnIndexOrThrow("orders");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // Rows arrive sorted by orders ascending, and the loop keeps that order in the list.
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        if (_cursor.isNull(_cursorIndexOfMasterGroup)) {
          _item.master_group = null;
        } else {
          _item.master_group = _cursor.getInt(_cursorIndexOfMasterGroup);
        }
        if (_cursor.isNull(_cursorIndexOfOrders)) {
          _item.orders = null;
        } else {
          _item.orders = _cursor.getInt(_cursorIndexOfOrders);
        }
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
    final String _sql = "SELECT COUNT(*) from product";
    // COUNT(*) always returns exactly one row, 0 for an empty table, so the else branch below is
    // only a fallback that also yields 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the single column of the COUNT(*) result.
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
