/*
 * Runs the sign-up screen: it collects name, mobile, email, field of study and password, checks
 * them on the device, then posts them to the server through a Retrofit service. On a success code
 * it saves the user's id, IMEI, display name and a signed-in flag to shared preferences, then
 * clears the shop data and starts reloading it. This activity is passed to that reload as its
 * InterfaceFunc.updateData, and actionAfterUpdate opens HighLevelBookActivity and closes this
 * screen.
 */
package torbevan.shahpasand.com.englishbookkosari.sign_up;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.Validation;
import torbevan.shahpasand.com.englishbookkosari.interfaces.InterfaceFunc;
import torbevan.shahpasand.com.englishbookkosari.interfaces.UpdateDataUser;
import torbevan.shahpasand.com.englishbookkosari.login.Login;
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.model.userData;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;
import torbevan.shahpasand.com.englishbookkosari.shop.high_level_book.HighLevelBookActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.READ_PHONE_STATE;

public class SignUp extends AppCompatActivity implements InterfaceFunc.updateData {


    /**
     * Both fields hold this same activity, so the anonymous Retrofit callback can reach it,
     * because `this` inside that callback means the callback itself.
     */
    Context context = SignUp.this;
    Activity activity = SignUp.this;
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, and the bound views are
     * filled in only after that.
     */
    @BindView(R.id.titles) TextView titles;
    @BindView(R.id.family) TextInputEditText family;
    @BindView(R.id.field_of_study) TextInputEditText field_of_study;
    @BindView(R.id.mobile) TextInputEditText mobile;
    @BindView(R.id.email) TextInputEditText email;
    @BindView(R.id.password) TextInputEditText password;
    @BindView(R.id.confirm_password) TextInputEditText confirm_password;
    @BindView(R.id.layer_progress_bar) LinearLayout layer_progress_bar;

    /**
     * Holds the binding that ButterKnife.bind returns in onCreate.
     */
    private Unbinder unbinder;

    /**
     * The back icon closes the screen without sending anything.
     */
    @OnClick(R.id.back_icon) void finished(){finish();}

    /**
     * Finishing after opening Login means Back from the login screen does not return here.
     */
    @OnClick(R.id.text1) void Login(){
        startActivity(new Intent(context, Login.class));
        finish();
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops. A
     * 2-character name fails because at least 3 characters are needed, and a 4-character password
     * fails while a 5-character one passes. UserSigned is called only when every check passes.
     */
    @OnClick(R.id.sign) void Signed(){
        if(family.getText().toString().length()<=2){
            CustomDialog.Toast(context,"نام و نام خانوادگی خود را وارد کنید",1500,3);
        }else if(!Validation.mobile(mobile.getText().toString())){
            CustomDialog.Toast(context,"شماره همراه خود را به طور صحیح وارد کنید",1500,3);
        }else if(!Validation.email(email.getText().toString())){
            CustomDialog.Toast(context,"ایمیل خود را به طور صحیح وارد کنید",1500,3);
        }else if(field_of_study.getText().toString().length()<=2){
            CustomDialog.Toast(context,"رشته تحصیلی خود را به طور صحیح وارد کنید",1500,3);
        }else if(password.getText().toString().length()<5){
            CustomDialog.Toast(context,"رمز عبور خود را وارد کنید",1500,3);
        }else if(confirm_password.getText().toString().length()<5){
            CustomDialog.Toast(context,"تکرار رمز عبور خود را وارد کنید",1500,3);
        }else if(!password.getText().toString().equals(confirm_password.getText().toString())){
            CustomDialog.Toast(context,"رمز عبور با تکرار رمز عبور منطبق نیست",1500,3);
        }else {
            UserSigned();
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Binding must come after setContentView, because the views are looked up in that layout.
        unbinder = ButterKnife.bind(this);

        // ask for the phone state permission if it is not granted yet
        if (ContextCompat.checkSelfPermission(context, READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // The request code is 1.
            ActivityCompat.requestPermissions(activity,new String[]{READ_PHONE_STATE},1);
        }

        titles.setText("ثبت نام");

    }

    /**
     * When there is no connection, this toasts without making a request. The confirm-password
     * value is used only for the local comparison and is not sent.
     */
    private void UserSigned() {
        if(PublicFunction.net_check(context)){

            layer_progress_bar.setVisibility(View.VISIBLE);
            UpdateDataUser service = ApiRetrofit2SetSetting.createService(UpdateDataUser.class);
            // The body starts from a PrimaryJsonObject built with the context, then gets the five
            // form fields as JSON properties.
            PrimaryJsonObject PJO = new PrimaryJsonObject(context);
            PJO.addProperty("family", family.getText().toString());
            PJO.addProperty("mobile", mobile.getText().toString());
            PJO.addProperty("field_of_study", field_of_study.getText().toString());
            PJO.addProperty("email", email.getText().toString());
            PJO.addProperty("password", password.getText().toString());

            Call<MyResponse<userData>> responseCall = service.UpdateDataUser(PJO.toJsonObject());
            // The call is enqueued asynchronously, so this method returns at once and the result
            // arrives in the callbacks below.
            responseCall.enqueue(new Callback<MyResponse<userData>>() {
                @Override
                public void onResponse(Call<MyResponse<userData>> call, Response<MyResponse<userData>> response) {
                    // The overlay is hidden before any branch runs, so it goes away whatever the
                    // reply holds.
                    layer_progress_bar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            MyResponse data = response.body();
                            // A code of 1 counts as success, and any other code shows the server's
                            // msg text.
                            if (data.code == 1) {

                                MySharedPreferences.put(context,"SIGN_USER",true);
                                MySharedPreferences.put(context,"USER_ID",((userData)data.data).id.intValue());
                                MySharedPreferences.put(context,"IMEI",((userData)data.data).imei);
                                // When the name is non-empty the stored value is name, a space,
                                // then family (name "A" and family "B" give "A B"), otherwise
                                // family alone.
                                String name = !PublicFunction.isNullOrEmpty(((userData)data.data).name) ?
                                        ((userData)data.data).name+" "+((userData)data.data).family :
                                        ((userData)data.data).family;
                                MySharedPreferences.put(context,"NAME_FAMILY", name);

                                // delete the shop data and fetch it again for this user
                                Dialog loading_dialog = CustomDialog.function_loading(context, "در حال پردازش اطلاعات.لطفا شکیبا باشید...",false);
                                // The old shop data is deleted before the reload, so the new
                                // user's data is fetched fresh.
                                RemoteControl.DeleteShopData(context);
                                RemoteControl.UpdateShopData(SignUp.this,context, true,loading_dialog);
                            } else {
                                CustomDialog.Toast(context, data.msg, 2500, 3);
                            }
                        }catch (Exception e) {
                            CustomDialog.Toast(context,"خطا در اتصال به اینترنت. مجددا تلاش کنید",2000,2);
                        }
                    }else if (response.errorBody() != null) {
                        CustomDialog.Toast(context,"خطا در اتصال به اینترنت. مجددا تلاش کنید",2000,2);
                    }
                }

                @Override
                public void onFailure(Call<MyResponse<userData>> call, Throwable t) {
                    // Transport failures, such as no route or a timeout, hide the overlay and show
                    // the connection-error toast.
                    layer_progress_bar.setVisibility(View.GONE);
                    CustomDialog.Toast(context,"خطا در اتصال به اینترنت. مجددا تلاش کنید",2000,2);
                }
            });

        }else {
            CustomDialog.Toast(context,"خطا در اتصال به اینترنت. اینترنت خود را چک کنید",2000,2);
        }
    }

    @Override
    public void actionAfterUpdate() {
        startActivity(new Intent(context, HighLevelBookActivity.class));
        finish();
    }
}
