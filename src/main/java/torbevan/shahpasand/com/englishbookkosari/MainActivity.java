/*
 * The home screen. It opens the app's other screens, and which cards it shows depends on a stored
 * sign-in flag. onCreate binds views with ButterKnife, stores the display width in the static
 * width_main, sends an analytics screen view, asks for phone-state permission, and then applies
 * the sign-in and star state. Screens started with request code 102 make onActivityResult recheck
 * sign-in, and code 101 rechecks the star, so changes made on those screens show up here. Logout
 * clears the flag and shop data after a yes/no dialog.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import torbevan.shahpasand.com.englishbookkosari.analytics.AnalyticsApplication;
import torbevan.shahpasand.com.englishbookkosari.favorite.FavoriteActivity;
import torbevan.shahpasand.com.englishbookkosari.login.Login;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.settings.SettingsActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.about_us.AboutUsActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.high_level_book.HighLevelBookActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.payment.PaymentActivity;
import torbevan.shahpasand.com.englishbookkosari.sign_up.SignUp;
import torbevan.shahpasand.com.englishbookkosari.subscription.SubscriptionActivity;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.basket_list)
    CardView basket_list;
    @BindView(R.id.update_data)
    CardView update_data;
    @BindView(R.id.subscription)
    CardView subscription;
    @BindView(R.id.logout)
    CardView logout;
    @BindView(R.id.login)
    CardView login;
    @BindView(R.id.sign_up)
    CardView sign_up;
    @BindView(R.id.shop)
    CardView shop;
    @BindView(R.id.access_error)
    TextView access_error;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.star)
    ImageView star;

    Context context = this;
    Activity activity = this;
    /**
     * It is public and static, so it outlives this activity. It holds 200 until onCreate replaces
     * it with the display width in pixels.
     */
    public static int width_main = 200;

    Tracker mTracker;
    private Unbinder unbinder;

    @OnClick(R.id.star)
    void go_to_star() {
        startActivity(new Intent(context, FavoriteActivity.class));
    }

    @OnClick(R.id.sign_up)
    void signUp() {
        Intent intent = new Intent(context, SignUp.class);
        // With request code 102, onActivityResult re-runs check_login when SignUp returns,
        // whatever its result code.
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.logout)
    void logout() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_box);

        // Because the dialog is not cancelable, back presses and outside taps cannot close it, and
        // only the yes and no buttons dismiss it.
        dialog.setCancelable(false);
        TextView error_msg = dialog.findViewById(R.id.error_msg);
        // The message width is two thirds of width_main. For a 1080-pixel-wide display, 1080*4/6 =
        // 720. Integer math multiplies first, so 4/6 is never truncated to 0.
        error_msg.setWidth(width_main * 4 / 6);
        ImageView error_img = dialog.findViewById(R.id.error_img);
        final TextView btn_no = dialog.findViewById(R.id.btn_no);
        final TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        final TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        LinearLayout layer_btn = dialog.findViewById(R.id.layer_btn);
        // The shared dialog_box layout has ok, yes and no buttons, and removing ok leaves a
        // two-way choice.
        layer_btn.removeView(btn_ok);
        // The warning mipmap is looked up by name at runtime. getIdentifier returns 0 when no such
        // resource exists.
        error_img.setImageResource(context.getResources().getIdentifier("warning", "mipmap", context.getPackageName()));
        error_msg.setTextColor(context.getApplicationContext().getResources().getColor(R.color.color2));
        error_msg.setText("از حساب کاربری خود خارج میشوید؟");
        dialog.show();
        btn_yes.setOnClickListener(v -> {
            // The flag is cleared before check_login runs so the screen switches to the signed-out
            // set of cards.
            MySharedPreferences.put(context, "SIGN_USER", false);
            RemoteControl.DeleteShopData(context);
            check_login();
            dialog.dismiss();
        });
        btn_no.setOnClickListener(v -> dialog.dismiss());
    }

    @OnClick(R.id.login)
    void login() {
        Intent intent = new Intent(context, Login.class);
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.basket_list)
    void basketList() {
        Intent intent = new Intent(context, PaymentActivity.class);
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.subscription)
    void subscription() {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.shop)
    void shop() {
        Intent intent = new Intent(context, HighLevelBookActivity.class);
        // Request code 101 makes onActivityResult refresh the star icon instead of the sign-in
        // cards.
        startActivityForResult(intent, 101);
    }

    @OnClick(R.id.update_data)
    void update_data() {
        final Dialog dialog = CustomDialog.function_loading(context, "در حال پردازش اطلاعات.لطفا شکیبا باشید...", false);
        RemoteControl.UpdateShopData(null, context, true, dialog);
    }

    @OnClick(R.id.settings)
    void settings() {
        startActivity(new Intent(context, SettingsActivity.class));
    }

    @OnClick(R.id.about_us)
    void about_us() {
        startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // FLAG_SECURE blocks screenshots and blanks this window in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Binding must follow setContentView because the @BindView fields are looked up in the
        // inflated layout, and every later use of those fields depends on it.
        unbinder = ButterKnife.bind(this);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // size.x is the usable display width in pixels, which the logout dialog later uses to size
        // its message.
        width_main = size.x;
        version.setText(PublicFunction.GetVersionName(context) + "(" + PublicFunction.GetVersionCode(context) + ")");
        PublicFunction.SetLocalLang(context, "en");

        // The cast requires the running Application object to be an AnalyticsApplication. Any
        // other class throws ClassCastException here.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("start app");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // The prompt appears only when the permission is not yet granted, and it is sent with
        // request code 1.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
        // Both checks run after binding because they change the bound views, and they set the
        // initial state from stored preferences.
        check_login();
        check_star();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code matters here, and resultCode and data are ignored. Any other
        // request code leaves the screen unchanged.
        switch (requestCode) {
            case 102:
                check_login();
                break;
            case 101:
                check_star();
                break;
        }
    }

    private void check_star() {
        // A STAR_ID of 0, including an unset one since 0 is the default, shows the empty star. Any
        // other value shows the filled star.
        if (MySharedPreferences.get(context, "STAR_ID", 0) == 0) {
            Glide.with(context).load(R.mipmap.star_empty).into(star);
        } else {
            Glide.with(context).load(R.mipmap.star).into(star);
        }
    }

    private void check_login() {
        // A missing SIGN_USER counts as signed out. When signed in, sign-up and login are hidden
        // and the five account cards are shown, and the signed-out branch is the exact mirror.
        if (MySharedPreferences.get(context, "SIGN_USER", false)) {
            sign_up.setVisibility(View.GONE);
            login.setVisibility(View.GONE);
            shop.setVisibility(View.VISIBLE);
            update_data.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
            subscription.setVisibility(View.VISIBLE);
            basket_list.setVisibility(View.VISIBLE);
        } else {
            sign_up.setVisibility(View.VISIBLE);
            login.setVisibility(View.VISIBLE);
            shop.setVisibility(View.GONE);
            update_data.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);
            subscription.setVisibility(View.GONE);
            basket_list.setVisibility(View.GONE);
        }
    }
}
