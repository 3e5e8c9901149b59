/*
 * Shows the shopping basket and drives checkout. BasketListShow reads basket rows from local
 * storage, loads their products, totals the prices and hands the list to a PaymentAdapter;
 * deleting an item in the adapter calls refresh_adapter, which rebuilds the list. The sell_request
 * button sends the basket to the server, which returns a payment id that is stored in id and
 * opened with ACTION_VIEW. When that activity returns (onActivityResult) or a new intent carrying
 * the id arrives (onNewIntent), check_payment asks the server to confirm, and on success clears
 * the basket and redraws it.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.PresenterView;
import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.interfaces.SellRequest;
import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BasketSellModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentActivity extends AppCompatActivity implements PresenterView.ActivityPayment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.empty_recyclerview)
    LinearLayout empty_recyclerview;
    @BindView(R.id.prices)
    TextView prices;
    @BindView(R.id.titles)
    TextView titles;

    Context context = this;
    Activity activity = this;

    private Unbinder unbinder;
    /**
     * Screen width in pixels, measured in onCreate; 200 is used until then. It is static, so every
     * instance shares it.
     */
    public static int width_main = 200;

    PaymentAdapter payment_adapter;
    /**
     * Payment id from the last sell request that returned code 1. onActivityResult rechecks this
     * value, so it is still 0 if no sell request has succeeded.
     */
    private Integer id=0;

    @OnClick(R.id.sell_request)
    void sell_request() {
        // sum_price is computed by BasketListShow, so a zero total (no products found, or all
        // prices 0) shows the empty-basket toast and the server is not contacted.
        if (sum_price == 0)
            CustomDialog.Toast(context, "سبد خرید خالی است", 1500, 2);
        else
            SellRequest();
    }

    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);//جلوگیری از عکس گرفتن از برنامه

        unbinder = ButterKnife.bind(this);  // bind activity in butterknife
        // The width is read before BasketListShow runs, so the adapter gets the real width and not
        // the default of 200.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width_main = size.x;
        titles.setText("سبد خرید");
        BasketListShow();
    }


    /**
     * Rebuilds the basket view from storage on every call and recomputes sum_price. It creates a
     * new adapter each time, so rows from an earlier adapter are not reused.
     */
    public void BasketListShow() {
        // Both views start hidden; each branch below then makes exactly one of them visible.
        empty_recyclerview.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        payment_adapter = new PaymentAdapter();

        List<Product> products = new ArrayList<>();
        List<BasketSell> basket_sell_list = new ArrayList<>();

        List<Integer> basket_product_ids = new ArrayList<>();

        // One product id is collected per basket row and duplicates are kept; how repeated ids are
        // resolved is left to GetProductInBasket.
        basket_sell_list = BasketSellModel.GetAll(context);
        for (BasketSell basket_sell : basket_sell_list) {
            basket_product_ids.add(basket_sell.product_id);
        }

        products.clear();
        sum_price = 0;
        // Products are queried only when the basket has rows, and a basket whose ids match no
        // product also shows the empty view. Example: prices 15000 and 20000 give sum_price 35000.
        if (basket_product_ids.size() > 0) {
            products = ProductModel.GetProductInBasket(context, basket_product_ids);
            if (products.size() > 0) {
                for (Product product : products)
                    sum_price += product.price;
                empty_recyclerview.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            } else {
                empty_recyclerview.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        } else {
            empty_recyclerview.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }


        // Passing this as the view lets the adapter call refresh_adapter after a delete. The list
        // is set even when it is empty, so the adapter shows no rows.
        payment_adapter.setDataList(context, products, this, width_main);
        recyclerview.setAdapter(payment_adapter);
        //------------------------------------cal prices---------------------------
        prices.setText(PublicFunction.Pool("" + sum_price) + " ریال");
    }

    /**
     * Running total for the current basket; BasketListShow resets and sums it, and sell_request
     * reads it.
     */
    Integer sum_price = 0;

    /**
     * Sends every basket row to the server as an id and product_id pair. The loading dialog is
     * dismissed on each path: no network, a response, or a failure.
     */
    private void SellRequest() {
        Dialog pDialog = CustomDialog.function_loading(context, "در حال پردازش اطلاعات.لطفا شکیبا باشید...", false);

        if (PublicFunction.net_check(context)) {
            List<BasketSell> basketSells=BasketSellModel.GetAll(context);
            JSONArray jsonArray = new JSONArray();
            for (BasketSell basketSell:basketSells){
                JSONObject jsonObject=new JSONObject();
                // A row whose put throws is skipped before jsonArray.put, so the array holds only
                // rows that were fully written.
                try {
                    jsonObject.put("id",basketSell.id);
                    jsonObject.put("product_id",basketSell.product_id);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            SellRequest sellRequest = ApiRetrofit2SetSetting.createService(SellRequest.class);

            PrimaryJsonObject primaryJsonObject = new PrimaryJsonObject(context);
            // The array is added as JSON text, not as a nested array.
            primaryJsonObject.addProperty("basket_list", jsonArray.toString());

            Call<MyResponse<Integer>> call = sellRequest.SellRequests(primaryJsonObject.toJsonObject());

            // enqueue runs the request in the background, and on Android Retrofit delivers these
            // callbacks on the main thread, so the dialog and toasts can be touched here.
            call.enqueue(new Callback<MyResponse<Integer>>() {
                @Override
                public void onResponse(Call<MyResponse<Integer>> call, Response<MyResponse<Integer>> response) {
                    pDialog.dismiss();
                    if (response.isSuccessful()) {
                        try {
                            MyResponse<Integer> myResponse = response.body();
                            // The server message is shown whatever the code is; only code 1 stores
                            // the returned payment id and opens the payment page. A null body
                            // throws inside the try and ends in the connection-error toast.
                            CustomDialog.Toast(context, myResponse.msg, 4000, 2);
                            if (myResponse.code == 1){
                                id=myResponse.data;
                                gotoBank(myResponse.data);
                            }
                        } catch (Exception e) {
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    } else if (response.errorBody() != null) {
                        pDialog.dismiss();
                        CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                    }
                }

                @Override
                public void onFailure(Call<MyResponse<Integer>> call, Throwable t) {
                    pDialog.dismiss();
                    CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                }
            });
        } else {
            pDialog.dismiss();
            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
        }
    }


    @Override
    public void refresh_adapter() {
        BasketListShow();
    }

    /**
     * Opens the payment page for this id in whichever activity handles ACTION_VIEW. Request code
     * 101 lets onActivityResult recognize the return.
     */
    private void gotoBank(Integer payment_id){
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://books.example/api/app/payment_book/"+payment_id));
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment request code starts a check, using the id saved by SellRequest;
        // resultCode is not read.
        if (requestCode == 101){
            check_payment(id);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A returning link is expected to end in id/ followed by the number: for .../id/57 the
        // split yields two parts and 57 is checked. Any other number of parts is ignored with no
        // message, and the tail must parse as an int for Integer.valueOf.
        if (intent.getDataString() != null){
            String data=intent.getDataString();
            String[] strings=data.split("id/");
            if (strings.length==2){
                check_payment(Integer.valueOf(strings[1]));
            }
        } else CustomDialog.Toast(context, "پرداخت انجام نشده است, دوباره تلاش کنید", 1500, 2);
    }

    /**
     * Asks the server whether payment_id has been paid, sending it as a string property. Without a
     * network it only shows a toast and creates no dialog.
     */
    private void check_payment(Integer payment_id){
        if (PublicFunction.net_check(context)) {
            Dialog dialog = CustomDialog.function_loading(context, "در حال پردازش اطلاعات.لطفا شکیبا باشید...", false);
            SellRequest sellRequest = ApiRetrofit2SetSetting.createService(SellRequest.class);

            PrimaryJsonObject primaryJsonObject = new PrimaryJsonObject(context);
            primaryJsonObject.addProperty("payment_id", "" + payment_id);

            Call<MyResponse<Integer>> call = sellRequest.CheckPayment(primaryJsonObject.toJsonObject());

            call.enqueue(new Callback<MyResponse<Integer>>() {
                @Override
                public void onResponse(Call<MyResponse<Integer>> call, Response<MyResponse<Integer>> response) {
                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        try {
                            MyResponse<Integer> myResponse = response.body();
                            // On code 1 the local basket is emptied and redrawn, the success toast
                            // is shown, and a new loading dialog is passed to
                            // RemoteControl.UpdatePayments. Any other code shows the server's
                            // message with toast type 3.
                            if (myResponse.code == 1){
                                BasketSellModel.DeleteAll(context);
                                BasketListShow();
                                Dialog dialogs=CustomDialog.function_loading(context, "در حال پردازش اطلاعات.لطفا شکیبا باشید...", false);
                                CustomDialog.Toast(context,myResponse.msg,2500,1);
                                RemoteControl.UpdatePayments(context,true,dialogs);
                            }else
                                CustomDialog.Toast(context,myResponse.msg,2500,3);
                        } catch (Exception e) {
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    } else if (response.errorBody() != null) {
                        CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                    }
                }

                @Override
                public void onFailure(Call<MyResponse<Integer>> call, Throwable t) {
                    dialog.dismiss();
                    CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                }
            });
        } else
            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. اینترنت خود را چک کنید", 2000, 2);
    }
}
