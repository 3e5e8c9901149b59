package torbevan.shahpasand.com.englishbookkosari.favorite;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.Favorite;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.shop.product.ProductAdapter;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.FavoriteModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;

/**
 * Lists the products stored in the favourite table. It shares the exam-history layout (title,
 * list, empty layout) and reloads on every return, since the star on a product can change it.
 */
public class FavoriteActivity extends AppCompatActivity {
    Context context = this;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout empty_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_master_exam);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefreshLayout = findViewById(R.id.SwipeRefreshLayout);
        empty_layout = findViewById(R.id.empty_layout);
        ((TextView) findViewById(R.id.titles)).setText("علاقه مندی ها");
        findViewById(R.id.back_icon).setOnClickListener(v -> finish());
        swipeRefreshLayout.setOnRefreshListener(this::GetFavorite);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetFavorite();
    }

    private void GetFavorite() {
        List<Integer> ids = new ArrayList<>();
        for (Favorite favorite : FavoriteModel.GetAll(context))
            ids.add(favorite.product_id);
        List<Product> product = ProductModel.GetProductInBasket(context, ids);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProductAdapter product_adapter = new ProductAdapter();
        product_adapter.setDataList(context, product);
        recyclerView.setAdapter(product_adapter);
        if (product.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setRefreshing(false);
    }
}
