/*
 * Shows the products of one master group as a searchable list. onCreate reads the group id and a
 * hint text from the launching Intent, binds the views and calls GetProduct. Every keystroke in
 * the title field and every swipe-to-refresh calls GetProduct again. GetProduct queries
 * ProductModel synchronously with the group id and the field's current text, builds a new
 * ProductAdapter and shows either the list or the empty layout. The basket icon opens
 * PaymentActivity and the back icon closes the screen.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.shop.payment.PaymentActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;

@SuppressWarnings("unused")
public class ProductActivity extends AppCompatActivity {

    ProductAdapter product_adapter;
    @BindView(R.id.extra_icon)
    ImageView extra_icon;
    private Unbinder unbinder;
    @BindView(R.id.titles)
    EditText titles;
    /**
     * Both fields refer to this activity; context is what GetProduct, the click handler and Glide
     * receive.
     */
    Context context=this;
    Activity activity=this;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }

    @OnClick(R.id.extra_icon)
    void basket(){
        Intent intent =new Intent(context, PaymentActivity.class);
        context.startActivity(intent);
    }



    /**
     * Starts at 0 and is replaced in onCreate by the "master_group" extra, which also falls back
     * to 0 when absent; every query in GetProduct filters by it.
     */
    Integer master_group=0;
    String text_title="";
    List<Product> product=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        unbinder= ButterKnife.bind(this);

        master_group=getIntent().getIntExtra("master_group",0);
        // text_title is null when the extra is absent, and it is used only as the field's hint, so
        // it never becomes part of the query text.
        text_title=getIntent().getStringExtra("text_title");
        titles.setHint(text_title);
        Glide.with(context).load(R.mipmap.baskets_sell).into(extra_icon);

        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // This call replaces the single colour set two lines above, so the spinner cycles through
        // these five colours.
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);


        titles.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The spinner is shown first, and GetProduct, which runs synchronously on this
                // thread, hides it again when it ends.
                swipeRefreshLayout.setRefreshing(true);
                GetProduct();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Initial load; the field is normally empty here, so the query gets an empty string as its
        // title filter.
        GetProduct();

    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            GetProduct();
        }
    };

    /**
     * Each call replaces the layout manager, the adapter and the product list instead of updating
     * the existing ones.
     */
    private void GetProduct(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        product_adapter=new ProductAdapter();
        // The filter is the field's current text, so an empty field sends an empty string, and the
        // returned list replaces product.
        product=ProductModel.GetProductByMasterGroupLike(context,master_group,titles.getText().toString());
        product_adapter.setDataList(context,product);
        recyclerView.setAdapter(product_adapter);
        // After this branch exactly one of the list and the empty layout is visible; a result of
        // zero rows shows the empty layout.
        if(product.size()==0){
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }
        // Ends the refresh for all three callers: onCreate, the text watcher and swipe-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

}
