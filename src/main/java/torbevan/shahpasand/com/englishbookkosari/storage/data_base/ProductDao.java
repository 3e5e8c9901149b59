/*
 * Room builds the SQL for the product table from these annotations: entity inserts and deletes, a
 * full clear and count, and reads by id, by a list of ids or by master group, with the
 * master-group reads sorted by the orders column.
 */
package torbevan.shahpasand.com.englishbookkosari.storage.data_base;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.Product;

/**
 * Room DAO for product, the items sold inside a master group.
 */
@Dao
public interface ProductDao {

    @Insert
    public void InsertAll(Product... items);

    @Delete
    public void DeleteOne(Product item);

    @Query("DELETE FROM product")
    public void DeleteAll();

    @Query("SELECT * FROM product")
    public List<Product> GetAll();

    /**
     * Returns null when no product has this id.
     */
    @Query("SELECT * FROM product where id = :id")
    public Product GetProductById(Integer id);

    /**
     * Runs the same query as GetProductByMasterGroupLike; search is bound as the LIKE pattern as
     * given, so wildcards such as %word% come from the caller.
     */
    @Query("SELECT * FROM product where master_group = :master_group AND title LIKE :search order by orders")
    public List<Product> Like(String master_group, String search);

    @Query("SELECT * FROM product where master_group = :master_group order by orders")
    public List<Product> GetProductByMasterGroup(Integer master_group);

    /**
     * This query has no order by, so its rows are not sorted by orders; ids that have no row are
     * just left out.
     */
    @Query("SELECT * FROM product WHERE id IN (:list_id)")
    public List<Product> GetProductInBasket(List<Integer> list_id);

    @Query("SELECT * FROM product where master_group = :master_group AND title LIKE :search order by orders")
    public List<Product> GetProductByMasterGroupLike(Integer master_group, String search);

    @Query("SELECT COUNT(*) from product")
    public int Count();
}
