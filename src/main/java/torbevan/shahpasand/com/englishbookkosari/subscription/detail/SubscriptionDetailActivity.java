/*
 * Shows one plan received in the "select_item" extra and runs its purchase. Tapping btn1 calls
 * new_subscription, which posts the plan id. On code 1 it stores the returned integer in id and
 * opens a payment page for it with ACTION_VIEW under request code 101. When the user comes back,
 * onActivityResult checks that stored id, or onNewIntent checks an id parsed from the incoming
 * URI. check_subscription asks the server for the status and, on code 1, shows a loading dialog
 * and hands it to RemoteControl.UpdatePayments. layer_progress_bar is shown for each request and
 * hidden in each callback.
 */
package torbevan.shahpasand.com.englishbookkosari.subscription.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.interfaces.SubscriptionInterface;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionList;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionDetailActivity extends AppCompatActivity {

    Context context = this;
    Activity activity = this;

    @BindView(R.id.layer_progress_bar)
    LinearLayout layer_progress_bar;

    @BindView(R.id.btn1)
    Button btn1;

    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.titles)
    TextView titles;

    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }

    @OnClick(R.id.btn1)
    void subscription(){
        new_subscription();
    }

    private Unbinder unbinder;
    /**
     * Set only when the plan has a discount; otherwise it stays 0 and the full price is shown.
     */
    Integer price=0;
    /**
     * Stays 0 until NewSubscriptionSell succeeds; onActivityResult passes whatever this holds to
     * check_subscription.
     */
    private Integer id=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_detail);
        unbinder = ButterKnife.bind(this);
        // Replaces the empty SubscriptionList made by the field initializer, which runs at
        // construction before onCreate.
        select_item = (SubscriptionList)getIntent().getSerializableExtra("select_item");
        titles.setText(select_item.name);
        if (select_item.percent==0){
            text1.setVisibility(View.GONE);
            text2.setText(PublicFunction.Pool(""+select_item.price)+" ریال");
        }else {
            text1.setPaintFlags(text1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            text1.setVisibility(View.VISIBLE);
            text1.setText(PublicFunction.Pool(""+select_item.price)+" ریال");
            // For example, price 200000 at 20 percent: 200000*20/100 = 40000, so text2 shows
            // 160000 and text1 shows 200000 struck through.
            price = select_item.price -((select_item.price*select_item.percent)/100);
            text2.setText(PublicFunction.Pool(""+price)+" ریال");
        }
    }

    private SubscriptionList select_item = new SubscriptionList();

    private void new_subscription() {
        if (PublicFunction.net_check(context)) {
            layer_progress_bar.setVisibility(View.VISIBLE);
            SubscriptionInterface apiInterface = ApiRetrofit2SetSetting.createService(SubscriptionInterface.class);
            PrimaryJsonObject params = new PrimaryJsonObject(context);
            // The plan id is sent as a string, made by concatenating it with an empty string.
            params.addProperty("subscription_id", ""+select_item.id);
            apiInterface.NewSubscriptionSell(params.toJsonObject())
                    .enqueue(new Callback<MyResponse<Integer>>() {
                        @Override
                        public void onResponse(Call<MyResponse<Integer>> call, Response<MyResponse<Integer>> response) {
                            layer_progress_bar.setVisibility(View.GONE);
                            if (response.isSuccessful()){
                                try {
                                    MyResponse myResponse = response.body();
                                    if (myResponse.code==1){
                                        // The server's data is taken as the new record's id; data
                                        // that is not an Integer throws ClassCastException, which
                                        // the catch turns into the fixed error toast.
                                        id = (Integer) myResponse.data;
                                        gotoBank((Integer) myResponse.data);
                                    }else {
                                        CustomDialog.Toast(context,myResponse.msg, 2500, 3);
                                    }
                                }catch (Exception e){
                                    CustomDialog.Toast(context,"خطا در اتصال به اینترنت. مجددا تلاش کنید",2000,2);
                                }
                            }else {
                                // An HTTP error status shows a toast only when an error body is
                                // present; either way the progress layer is already hidden.
                                if (response.errorBody() != null) {
                                    CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<MyResponse<Integer>> call, Throwable t) {
                            layer_progress_bar.setVisibility(View.GONE);
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    });
        } else {
            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. اینترنت خود را چک کنید", 2000, 2);
        }
    }

    /**
     * The given id is appended to the payment URL path. The page opens in whatever app handles the
     * link, and request code 101 is what onActivityResult matches.
     */
    private void gotoBank(Integer id) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://shop.example/api/app/payment_subscription/" + id));
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers the check, so the server's answer, not the returned result,
        // decides whether payment went through.
        if (requestCode == 101) {
            check_subscription(id);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The incoming data string is split on "id/". For example, "…/id/57" gives ["…", "57"], so
        // 57 is checked. With zero or several "id/" parts nothing happens, and a non-numeric tail
        // makes Integer.valueOf throw NumberFormatException.
        if (intent.getDataString() != null) {
            String[] separated = intent.getDataString().split("id/");
            if (separated.length == 2) {
                check_subscription(Integer.valueOf(separated[1]));
            }
        } else {
            // An intent without data is treated as an unfinished payment and only shows a toast.
            CustomDialog.Toast(context, "پرداخت انجام نشده است, دوباره تلاش کنید", 1500, 2);
        }
    }

    /**
     * Unlike new_subscription, this posts the given id, which may be the one stored in id or one
     * parsed from a returned link.
     */
    private void check_subscription(Integer id) {
        if (PublicFunction.net_check(context)) {
            layer_progress_bar.setVisibility(View.VISIBLE);
            SubscriptionInterface apiInterface = ApiRetrofit2SetSetting.createService(SubscriptionInterface.class);
            PrimaryJsonObject params = new PrimaryJsonObject(context);
            params.addProperty("subscription_id", ""+id);
            apiInterface.CheckSubscription(params.toJsonObject())
                    .enqueue(new Callback<MyResponse<Integer>>() {
                        @Override
                        public void onResponse(Call<MyResponse<Integer>> call, Response<MyResponse<Integer>> response) {
                            layer_progress_bar.setVisibility(View.GONE);
                            if (response.isSuccessful()){
                                try {
                                    MyResponse myResponse = response.body();
                                    if (myResponse.code==1){
                                        // The loading dialog is created here and passed to
                                        // UpdatePayments together with the context.
                                        Dialog loading = CustomDialog.function_loading(context, "در حال پردازش اطلاعات.لطفا شکیبا باشید...", false);
                                        CustomDialog.Toast(context, myResponse.msg, 2500, 1);
                                        RemoteControl.UpdatePayments(context, true, loading);
                                    }else {
                                        // A code other than 1 shows the server's msg, and no
                                        // payment update is started.
                                        CustomDialog.Toast(context,myResponse.msg, 2500, 3);
                                    }
                                }catch (Exception e){
                                    CustomDialog.Toast(context,"خطا در اتصال به اینترنت. مجددا تلاش کنید",2000,2);
                                }
                            }else {
                                if (response.errorBody() != null) {
                                    CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<MyResponse<Integer>> call, Throwable t) {
                            layer_progress_bar.setVisibility(View.GONE);
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    });
        } else {
            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. اینترنت خود را چک کنید", 2000, 2);
        }
    }
}
