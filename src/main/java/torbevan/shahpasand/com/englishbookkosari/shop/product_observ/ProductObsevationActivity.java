/*
 * Shows the message thread for one product and lets the user post to it. onCreate reads the
 * product id and title from the Intent, shows the title and loads the thread with GetData, which
 * swipe-to-refresh also calls. GetData and SendData check connectivity first, then send a
 * PrimaryJsonObject with product_id (plus the message when sending) through a Retrofit
 * ObservationInterface and handle the reply asynchronously. When a load returns code 1, all_data
 * is replaced and show_data rebuilds the list. Any other code shows the server's msg in the empty
 * layout, and failures shown by the code display the connection error layer.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.product_observ;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.interfaces.ObservationInterface;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.Observation;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unused")
public class ProductObsevationActivity extends AppCompatActivity {

    ProductObsevationAdapter observation_adapter;
    private Unbinder unbinder;
    Context context=this;
    Activity activity=this;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.error_connect_layer)
    LinearLayout error_connect_layer;
    @BindView(R.id.textView)
    TextView textView;

    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }

    /**
     * Starts at 0 and is replaced by the "master_id" extra in onCreate; both requests send it as
     * product_id.
     */
    Integer master_id=0;
    String text_title="";
    /**
     * Cleared only when a load returns code 1, so after a failed refresh the previous rows stay in
     * memory while the list is hidden.
     */
    List<Observation> all_data=new ArrayList<>();
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.my_message)
    EditText my_message;
    @BindView(R.id.sending_message)
    ImageView sending_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_obsevation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        unbinder= ButterKnife.bind(this);

        master_id=getIntent().getIntExtra("master_id",0);
        text_title=getIntent().getStringExtra("text_title");

        titles.setText(text_title);

        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        // The first load has no swipe gesture to show the spinner, so it is shown here by hand.
        swipeRefreshLayout.setRefreshing(true);
        GetData();

        sending_message.setOnClickListener(v -> {
            // Only empty text is rejected, with a toast and no request; text that is only
            // whitespace still goes to SendData.
            if(my_message.getText().toString().length()==0){
                CustomDialog.Toast(context,"متن پیام خود را وارد کنید",1500,2);
            }else {
                SendData();
            }
        });

    }



    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshLayout.setRefreshing(true);
            GetData();
        }
    };


    private void GetData(){
        // All three content views are hidden first, so only the spinner shows until a callback
        // runs. Each branch then shows at most one of them; an unsuccessful reply without an error
        // body shows none.
        recyclerView.setVisibility(View.GONE);
        error_connect_layer.setVisibility(View.GONE);
        empty_layout.setVisibility(View.GONE);
        if(PublicFunction.net_check(context)) {
            ObservationInterface oi = ApiRetrofit2SetSetting.createService(ObservationInterface.class);
            PrimaryJsonObject jsonObject=new PrimaryJsonObject(context);
            jsonObject.addProperty("product_id",master_id);
            // Retrofit's enqueue runs the call off the main thread and, on Android, delivers the
            // callbacks on the main thread, so they can touch views directly.
            Call<MyResponse<List<Observation>>> call = oi.GetProductObservation(jsonObject.toJsonObject());
            call.enqueue(new Callback<MyResponse<List<Observation>>>() {
                @Override
                public void onResponse(@NonNull Call<MyResponse<List<Observation>>> call, @NonNull Response<MyResponse<List<Observation>>> response) {
                    // The spinner stops for every HTTP reply, whatever its status.
                    swipeRefreshLayout.setRefreshing(false);
                    if (response.isSuccessful()) {
                        try {
                            error_connect_layer.setVisibility(View.GONE);
                            // Any exception thrown while reading the body, such as a null body or
                            // data that the raw cast to Collection rejects, is caught below and
                            // shows the error layer.
                            MyResponse observations = response.body();
                            // Code 1 counts as success even when data is empty; show_data then
                            // shows the empty layout and leaves textView's text unchanged.
                            if (observations.code == 1) {
                                all_data.clear();
                                all_data.addAll((Collection) observations.data);
                                show_data();
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                // For any other code, the server's msg becomes the text shown in
                                // the empty layout.
                                textView.setText(observations.msg);
                            }
                        } catch (Exception e) {
                            empty_layout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            error_connect_layer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An unsuccessful status without an error body changes nothing, so all
                        // three views stay hidden.
                        if (response.errorBody() != null) {
                            recyclerView.setVisibility(View.GONE);
                            error_connect_layer.setVisibility(View.VISIBLE);
                            empty_layout.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyResponse<List<Observation>>> call, @NonNull Throwable t) {
                    recyclerView.setVisibility(View.GONE);
                    empty_layout.setVisibility(View.GONE);
                    error_connect_layer.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }else {
            // Offline: no request is made, and the spinner stays only until this branch stops it.
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.GONE);
            error_connect_layer.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        }

    }


    /**
     * The spinner is shown at once. The send icon is disabled only once the connectivity check
     * passes, and both callbacks enable it again, so it cannot start a second send while one is
     * outstanding.
     */
    private void SendData(){
        swipeRefreshLayout.setRefreshing(true);
        if(PublicFunction.net_check(context)) {
            sending_message.setEnabled(false);
            ObservationInterface oi = ApiRetrofit2SetSetting.createService(ObservationInterface.class);
            PrimaryJsonObject jsonObject=new PrimaryJsonObject(context);
            jsonObject.addProperty("product_id",master_id);
            // The field's raw text is sent as typed, without trimming.
            jsonObject.addProperty("message",my_message.getText().toString());
            Call<MyResponse<String>> call = oi.SendProductObservation(jsonObject.toJsonObject());
            call.enqueue(new Callback<MyResponse<String>>() {
                @Override
                public void onResponse(@NonNull Call<MyResponse<String>> call, @NonNull Response<MyResponse<String>> response) {
                    swipeRefreshLayout.setRefreshing(false);
                    // The icon is enabled again before the body is read, so it becomes usable even
                    // if reading the reply throws.
                    sending_message.setEnabled(true);
                    if (response.isSuccessful()) {
                        try {
                            MyResponse observations = response.body();
                            // The server's msg is toasted for every parsed reply, whether the
                            // message was accepted or rejected.
                            CustomDialog.Toast(context,observations.msg,1500,2);
                            // The input is cleared only when the server accepted the message, so
                            // after a failed send the typed text stays for a retry.
                            if (observations.code == 1) my_message.setText("");
                        } catch (Exception e) {
                            CustomDialog.Toast(context,"خطا در ارسال پیام.مجددا تلاش کنید",1500,2);
                        }
                    } else {
                        // An unsuccessful status without an error body shows no toast.
                        if (response.errorBody() != null) {
                            CustomDialog.Toast(context,"خطا در ارسال پیام.مجددا تلاش کنید",1500,2);
                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyResponse<String>> call, @NonNull Throwable t) {
                    swipeRefreshLayout.setRefreshing(false);
                    sending_message.setEnabled(true);
                    CustomDialog.Toast(context,"خطا در ارسال پیام.مجددا تلاش کنید",1500,2);
                }
            });
        }else {
            // Offline, the icon was never disabled, so only the spinner needs resetting.
            swipeRefreshLayout.setRefreshing(false);
            CustomDialog.Toast(context,"خطا در ارسال پیام.اینترنت خود را چک کنید",1500,2);
        }

    }



    /**
     * Replaces the layout manager and adapter from all_data on each load instead of updating the
     * old adapter.
     */
    private void show_data(){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            observation_adapter=new ProductObsevationAdapter();
            observation_adapter.setDataList(context,all_data);
            recyclerView.setAdapter(observation_adapter);
        // Scrolls toward the end of the thread; the target index equals the size, e.g. 5 for items
        // 0 to 4.
        recyclerView.smoothScrollToPosition(all_data.size());

        // The same list-or-empty toggle as in ProductActivity: zero rows shows the empty layout,
        // any rows show the list.
        if(all_data.size()==0){
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }
    }

}
