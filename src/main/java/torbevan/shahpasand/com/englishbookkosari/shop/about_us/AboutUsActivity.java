package torbevan.shahpasand.com.englishbookkosari.shop.about_us;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.interfaces.AboutUsInterface;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's about-us text. A failed load shows the error layer; pull-to-refresh retries.
 */
public class AboutUsActivity extends AppCompatActivity {
    Context context = this;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout error_connect_layer;
    TextView text1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        swipeRefreshLayout = findViewById(R.id.SwipeRefreshLayout);
        error_connect_layer = findViewById(R.id.error_connect_layer);
        text1 = findViewById(R.id.text1);
        ((TextView) findViewById(R.id.titles)).setText("درباره ما");
        findViewById(R.id.back_icon).setOnClickListener(v -> finish());
        swipeRefreshLayout.setOnRefreshListener(this::get_data);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        get_data();
    }

    private void get_data() {
        error_connect_layer.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        if (PublicFunction.net_check(context)) {
            ApiRetrofit2SetSetting.createService(AboutUsInterface.class)
                    .AboutUs(new PrimaryJsonObject(context).toJsonObject())
                    .enqueue(new Callback<MyResponse<String>>() {
                        @Override
                        public void onResponse(Call<MyResponse<String>> call, Response<MyResponse<String>> response) {
                            swipeRefreshLayout.setRefreshing(false);
                            if (response.isSuccessful()) {
                                try {
                                    MyResponse<String> myResponse = response.body();
                                    if (myResponse.code == 1) {
                                        text1.setText(myResponse.data);
                                    } else {
                                        CustomDialog.Toast(context, myResponse.msg, 2000, 2);
                                    }
                                } catch (Exception e) {
                                    CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                                }
                            } else {
                                error_connect_layer.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<MyResponse<String>> call, Throwable t) {
                            swipeRefreshLayout.setRefreshing(false);
                            error_connect_layer.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            error_connect_layer.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
