/*
 * Loads the list of subscription plans from the server and opens a detail screen for the plan the
 * user taps. onCreate binds the views, sets up the list and pull-to-refresh, and calls get_data; a
 * refresh gesture calls get_data again. get_data hides the list and the error layer and starts the
 * spinner, then either sends the request or shows the error layer at once when net_check fails. On
 * a response with code 1 it builds a new SubscriptionAdapter and hands it this activity as the
 * click callback. A tapped row comes back through selectedSubs, which starts
 * SubscriptionDetailActivity with the chosen item in the "select_item" extra.
 */
package torbevan.shahpasand.com.englishbookkosari.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.interfaces.InterfaceFunc;
import torbevan.shahpasand.com.englishbookkosari.interfaces.SubscriptionInterface;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.model.Subscription;
import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionList;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;
import torbevan.shahpasand.com.englishbookkosari.subscription.detail.SubscriptionDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionActivity extends AppCompatActivity implements InterfaceFunc.Subscription{

    /**
     * Keeps a reference to this activity so the anonymous Retrofit callbacks can use it, since
     * this inside them means the callback.
     */
    Context context = this;
    Activity activity = this;
    /**
     * A new adapter is created on every successful load rather than the old one being refilled.
     */
    SubscriptionAdapter subscription_adapter;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.error_connect_layer)
    LinearLayout error_connect_layer;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.titles)
    TextView titles;

    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }

    private Unbinder unbinder;

    /**
     * A pull-down gesture repeats the whole load, exactly as onCreate does.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            get_data();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout; the @BindView fields are null until then.
        unbinder = ButterKnife.bind(this);
        titles.setText("خرید اشتراک");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // This call replaces the single colour set two lines above, so the spinner cycles through
        // these five colours.
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE,Color.RED,Color.CYAN);
        get_data();
    }

    /**
     * The spinner turned on here is turned off on every exit path: both callbacks and the offline
     * branch.
     */
    private void get_data() {
        //init setting
        error_connect_layer.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);

        if (PublicFunction.net_check(context)) {
            ApiRetrofit2SetSetting.createService(SubscriptionInterface.class)
                    .SubscriptionList(new PrimaryJsonObject(context).toJsonObject())
                    .enqueue(new Callback<MyResponse<Subscription>>() {
                        @Override
                        public void onResponse(Call<MyResponse<Subscription>> call, Response<MyResponse<Subscription>> response) {
                            // The list is made visible even when the body later fails to parse,
                            // and the error layer stays hidden on this path.
                            swipeRefreshLayout.setRefreshing(false);
                            recyclerview.setVisibility(View.VISIBLE);
                            if (response.isSuccessful()){
                                try {
                                    // The raw MyResponse type leaves data as Object, so it is cast
                                    // below; a null body or data of another shape throws inside
                                    // the try and ends in the fixed error toast.
                                    MyResponse myResponse = response.body();
                                    // Code 1 means success; any other code shows the server's own
                                    // msg, and the list keeps its current adapter.
                                    if (myResponse.code == 1){
                                        subscription_adapter = new SubscriptionAdapter();
                                        subscription_adapter.setDataList(SubscriptionActivity.this, context,((Subscription)myResponse.data).subscription_list);
                                        recyclerview.setAdapter(subscription_adapter);
                                    }else {
                                        CustomDialog.Toast(context,myResponse.msg,2000,2);
                                    }
                                }catch (Exception e){
                                    CustomDialog.Toast(context,"خطا در اتصال به اینترنت. مجددا تلاش کنید",2000,2);
                                }
                            }else {
                                // For an HTTP error status the error layer is shown only when an
                                // error body exists; otherwise the screen just shows the emptied
                                // list.
                                if (response.errorBody()!=null) {
                                    error_connect_layer.setVisibility(View.VISIBLE);
                                    Log.d("errorBody", "" + response.errorBody());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MyResponse<Subscription>> call, Throwable t) {
                            // A transport failure, such as a timeout or no route, stops the
                            // spinner and shows the error layer in place of the list.
                            swipeRefreshLayout.setRefreshing(false);
                            error_connect_layer.setVisibility(View.VISIBLE);
                        }
                    });
        }else {
            // Offline: no request is sent, so the error layer and the stopped spinner are the only
            // result.
            error_connect_layer.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The adapter calls this on a row tap; the detail screen reads the item back with
     * getSerializableExtra under the same "select_item" key.
     */
    @Override
    public void selectedSubs(SubscriptionList select_item) {
        Intent intent = new Intent(context, SubscriptionDetailActivity.class);
        intent.putExtra("select_item", select_item);
        startActivity(intent);
    }
}
