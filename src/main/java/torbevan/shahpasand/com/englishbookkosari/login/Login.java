/*
 * Email-and-password sign-in screen. onCreate binds the views and click handlers through
 * ButterKnife and requests the phone-state permission. The sign button validates the input, then
 * UserSigned posts the credentials through the UpdateDataUser login endpoint. On a success code
 * the user fields are saved to MySharedPreferences, and shop data is deleted and refetched behind
 * a loading dialog, with this activity passed in as the updateData callback. actionAfterUpdate
 * then opens HighLevelBookActivity and closes the login screen.
 */
package torbevan.shahpasand.com.englishbookkosari.login;

import android.Manifest;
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
import torbevan.shahpasand.com.englishbookkosari.model.MyResponse;
import torbevan.shahpasand.com.englishbookkosari.model.PrimaryJsonObject;
import torbevan.shahpasand.com.englishbookkosari.model.userData;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.retrofit2.ApiRetrofit2SetSetting;
import torbevan.shahpasand.com.englishbookkosari.shop.high_level_book.HighLevelBookActivity;
import torbevan.shahpasand.com.englishbookkosari.sign_up.SignUp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity implements InterfaceFunc.updateData{

    /**
     * Both fields are this activity, captured at construction for use inside click handlers and
     * Retrofit callbacks.
     */
    Context context = this;
    Activity activity = this;

    /**
     * Holds the view binding created in onCreate.
     */
    private Unbinder unbinder;
    @BindView(R.id.layer_progress_bar)
    LinearLayout layer_progress_bar;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.password)
    TextInputEditText password;
    @BindView(R.id.titles)
    TextView titles;

    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }

    @OnClick(R.id.text1) // Text1 == Signup
    void signUp(){
        // Finishing after starting SignUp keeps the login screen out of the back stack.
        startActivity(new Intent(context,SignUp.class));
        finish();
    }
    @OnClick(R.id.sign)
    void Signed(){
        // Checks run in order: email format first, then a password of at least five characters, so
        // "abcd" is rejected and "abcde" passes. Only after both pass is the network call made.
        if (!Validation.email(email.getText().toString())){
            CustomDialog.Toast( context, "ایمیل خود را به طور صحیح وارد کنید",1500,3);
        }else if (password.getText().toString().length()<5){
            CustomDialog.Toast( context, "رمز عبور خود را وارد کنید",1500,3);
        }else UserSigned();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder= ButterKnife.bind(this);
        // Asks for READ_PHONE_STATE with request code 1 when it is not granted; the request is
        // asynchronous, and the form stays usable meanwhile.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
        titles.setText("ورود به حساب کاربری");
    }
    private void UserSigned() {
        // Without connectivity no request is sent and only a toast is shown.
        if (PublicFunction.net_check(context)) {
            // The progress layer is hidden again in both onResponse and onFailure.
            layer_progress_bar.setVisibility(View.VISIBLE);
            UpdateDataUser user = ApiRetrofit2SetSetting.createService(UpdateDataUser.class);
            // The request body starts from a PrimaryJsonObject built with the context, adds email
            // and password, and is converted with toJsonObject for the Gson body.
            PrimaryJsonObject jsonObject = new PrimaryJsonObject(context);
            jsonObject.addProperty("email", email.getText().toString());
            jsonObject.addProperty("password", password.getText().toString());
            // enqueue runs the call in the background; Retrofit on Android delivers these
            // callbacks on the main thread, so views can be touched here.
            user.login(jsonObject.toJsonObject()).enqueue(new Callback<MyResponse<userData>>() {
                @Override
                public void onResponse(Call<MyResponse<userData>> call, Response<MyResponse<userData>> response) {
                    layer_progress_bar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            // A null body or null data makes the reads below throw, and the catch
                            // turns that into the generic connection toast.
                            MyResponse myResponse = response.body();
                            // Code 1 means success; any other code shows the server's msg text.
                            switch (myResponse.code) {
                                case 1:
                                    MySharedPreferences.put(context, "SIGN_USER", true);
                                    // The saved keys are SIGN_USER, USER_ID, IMEI and NAME_FAMILY;
                                    // id is a boxed number unboxed with intValue.
                                    MySharedPreferences.put(context, "USER_ID", ((userData) myResponse.data).id.intValue());
                                    MySharedPreferences.put(context, "IMEI", ((userData) myResponse.data).imei);
                                    // Name "X" with family "Y" stores "X Y"; a null or empty name
                                    // stores the family alone.
                                    MySharedPreferences.put(context, "NAME_FAMILY",
                                            !PublicFunction.isNullOrEmpty(((userData) myResponse.data).name)? ((userData) myResponse.data).name+" "+((userData) myResponse.data).family
                                                    : ((userData) myResponse.data).family );
                                    // The dialog is handed to UpdateShopData together with this
                                    // activity as its callback.
                                    Dialog dialog=CustomDialog.function_loading(context,"در حال پردازش اطلاعات.لطفا شکیبا باشید...",false);
                                    // Old shop data is deleted before the fresh download is
                                    // started.
                                    RemoteControl.DeleteShopData(context);
                                    RemoteControl.UpdateShopData(Login.this,context,true,dialog);
                                    break;
                                default:
                                    CustomDialog.Toast(context,myResponse.msg,2500,3);
                                    break;
                            }
                        } catch (Exception e) {
                            CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                        }
                    } else if (response.errorBody() != null) {
                        CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                    }
                }

                @Override
                public void onFailure(Call<MyResponse<userData>> call, Throwable t) {
                    layer_progress_bar.setVisibility(View.GONE);
                    CustomDialog.Toast(context, "خطا در اتصال به اینترنت. مجددا تلاش کنید", 2000, 2);
                }
            });
        } else CustomDialog.Toast(context, "خطا در اتصال به اینترنت. اینترنت خود را چک کنید", 2000, 2);
    }
    /**
     * Callback given to RemoteControl.UpdateShopData; it moves to HighLevelBookActivity and
     * finishes the login screen, so back does not return to it.
     */
    @Override
    public void actionAfterUpdate() {
        startActivity(new Intent(context, HighLevelBookActivity.class));
        finish();
    }
}
