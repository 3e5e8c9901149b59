/*
 * Lists high-level books read from local storage, filtered by the text typed into titles, beside a
 * side drawer of account and navigation entries. GetHighLevelBook rebuilds the list on create, on
 * pull-to-refresh and on every text change, switching between the list and the empty layout.
 * check_login syncs the drawer with shared preferences on create, after logout, and whenever an
 * activity started with request code 102 returns. update_data hands this activity to
 * RemoteControl.UpdateShopData as its updateData, and actionAfterUpdate reopens the screen in a
 * fresh instance.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.high_level_book;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.analytics.AnalyticsApplication;
import torbevan.shahpasand.com.englishbookkosari.favorite.FavoriteActivity;
import torbevan.shahpasand.com.englishbookkosari.interfaces.InterfaceFunc;
import torbevan.shahpasand.com.englishbookkosari.login.Login;
import torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.settings.SettingsActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.about_us.AboutUsActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.payment.PaymentActivity;
import torbevan.shahpasand.com.englishbookkosari.sign_up.SignUp;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.HighLevelBookModel;
import torbevan.shahpasand.com.englishbookkosari.subscription.SubscriptionActivity;

public class HighLevelBookActivity extends AppCompatActivity implements InterfaceFunc.updateData {
    HighLevelBookAdapter high_level_book_adapter;
    Context context = this;
    Activity activity = this;
    private Unbinder unbinder;
    /**
     * Replaced wholesale by each GetHighLevelBook call with the current query result.
     */
    List<HighLevelBook> High_level_book = new ArrayList<>();
    /**
     * Static, so it keeps its value across instances; it holds 200 until onCreate stores the
     * display width. The logout dialog uses it to size its message.
     */
    public static int width_main = 200;
    Tracker mTracker;
    @BindView(R.id.back_icon)
    ImageView back_icon;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.basket_list)
    LinearLayout basket_list;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.subscription)
    LinearLayout subscription;
    @BindView(R.id.login)
    LinearLayout login;
    @BindView(R.id.logout)
    LinearLayout logout;
    @BindView(R.id.update_data)
    LinearLayout update_data;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.sign_up)
    LinearLayout sign_up;
    @BindView(R.id.titles)
    EditText titles;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.name_family)
    TextView name_family;
    @BindView(R.id.user_id)
    TextView user_id;
    @BindView(R.id.imei)
    TextView imei;

    @OnClick(R.id.button2)
    void signUp() {
        // Sign-up, login, subscription and basket all use request code 102, so returning from any
        // of them refreshes the drawer through onActivityResult.
        startActivityForResult(new Intent(context, SignUp.class), 102);
    }

    @OnClick(R.id.button1)
    void login() {
        startActivityForResult(new Intent(context, Login.class), 102);
    }

    @OnClick(R.id.update_data)
    void update_data() {
        Dialog dialog = CustomDialog.function_loading(context, "در حال پردازش اطلاعات.لطفا شکیبا باشید...", false);
        // The loading dialog is handed to UpdateShopData along with this activity, which serves as
        // the updateData callback.
        RemoteControl.UpdateShopData(this, context, true, dialog);
    }

    @OnClick(R.id.subscription)
    void subscription() {
        startActivityForResult(new Intent(context, SubscriptionActivity.class), 102);
    }

    @OnClick(R.id.basket_list)
    void basketList() {
        startActivityForResult(new Intent(context, PaymentActivity.class), 102);
    }

    @OnClick(R.id.settings)
    void settings() {
        startActivity(new Intent(context, SettingsActivity.class));
    }

    @OnClick(R.id.about_us)
    void about_us() {
        startActivity(new Intent(context, AboutUsActivity.class));
    }

    @OnClick(R.id.logout)
    void logout() {
        // Builds a yes/no confirmation from the shared dialog_box layout; the user must answer it
        // because it cannot be cancelled.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_box);
        dialog.setCancelable(false);
        TextView error_msg = dialog.findViewById(R.id.error_msg);
        // The message takes four sixths of the screen width, e.g. 1080 px wide gives a 720 px
        // message.
        error_msg.setWidth(width_main * 4 / 6);
        ImageView error_img = dialog.findViewById(R.id.error_img);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        LinearLayout layer_btn = dialog.findViewById(R.id.layer_btn);
        // Removing the OK button leaves only the yes and no buttons in the button row.
        layer_btn.removeView(btn_ok);
        error_img.setImageResource(context.getResources().getIdentifier("warning", "mipmap", context.getPackageName()));
        error_msg.setTextColor(context.getApplicationContext().getResources().getColor(R.color.color2));
        error_msg.setText("از حساب کاربری خود خارج میشوید؟");
        dialog.show();
        // Yes clears the sign-in, id and name keys and deletes local shop data, then refreshes the
        // drawer. It then opens Login and finishes this screen so back does not return to a
        // signed-out copy.
        btn_yes.setOnClickListener(v -> {
            MySharedPreferences.put(context, "SIGN_USER", false);
            MySharedPreferences.put(context, "USER_ID", 0);
            MySharedPreferences.put(context, "NAME_FAMILY", "");
            MySharedPreferences.put(context, "SIGN_USER", false);
            MySharedPreferences.put(context, "SIGN_USER", false);
            RemoteControl.DeleteShopData(context);
            check_login();
            dialog.dismiss();
            startActivity(new Intent(context, Login.class));
            finish();
        });
        btn_no.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @OnClick(R.id.go_to_star)
    void go_to_star() {
        startActivity(new Intent(context, FavoriteActivity.class));
    }

    @OnClick(R.id.finished)
    void finished() {
        finish();
    }

    /**
     * Pull-to-refresh re-runs the same local query with the current search text.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            GetHighLevelBook();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_level_book);
        unbinder = ButterKnife.bind(this);
        // set current language
        PublicFunction.SetLocalLang(context,"en");
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("start app");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        check_login();
        //-----------------------------------IMEI نیاز به مجوز دسترسی داره
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
        // Shows the version name followed by the code in parentheses, e.g. "1.2(5)".
        version.setText(PublicFunction.GetVersionName(context) + "(" + PublicFunction.GetVersionCode(context) + ")");
        // get width
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Overwrites the static default with the real display width in pixels, used later for the
        // logout dialog.
        width_main = size.x;
        back_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu));
        back_icon.setPadding(20, 20, 20, 20);
        // The menu icon toggles the drawer, which opens from the END side.
        back_icon.setOnClickListener(v -> {
            if (drawer.isDrawerOpen(GravityCompat.END))
                drawer.closeDrawer(GravityCompat.END);
            else
                drawer.openDrawer(GravityCompat.END);
        });
        // تنظیمات برای آیکون چرخنده
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Called after setColorScheme, so these five colours are the ones the spinner uses.
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);

        titles.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke shows the spinner and reloads at once; GetHighLevelBook turns the
                // spinner off again when it finishes.
                swipeRefreshLayout.setRefreshing(true);
                GetHighLevelBook();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        GetHighLevelBook();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return on code 102 refreshes the drawer, whatever the result code, since sign-in
        // state may have changed.
        if (requestCode == 102)
            check_login();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only closes the screen when the drawer is already
        // shut.
        if (drawer.isDrawerOpen(GravityCompat.END))
            drawer.closeDrawer(GravityCompat.END);
        else
            finish();
    }


    /**
     * RecyclerView data
     */
    private void GetHighLevelBook() {
        // A new layout manager and adapter are set on each call instead of updating the old
        // adapter, so the list is rebuilt from scratch for every query.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        high_level_book_adapter = new HighLevelBookAdapter();
        // Filters stored books by the current search text, so the list always reflects what is
        // typed.
        High_level_book = HighLevelBookModel.LikeHighLevelBook(context, titles.getText().toString());
        high_level_book_adapter.setDataList(context, High_level_book);
        recyclerView.setAdapter(high_level_book_adapter);
        // An empty result swaps the list for the empty layout; a non-empty one swaps back.
        if (High_level_book.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }

        // Runs on every path, clearing the spinner started by a keystroke or pull.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Fills the drawer header and entries from shared preferences. A zero id or empty name or IMEI
     * hides that field; a filled one shows it again (after a sign-in the screen is returned to).
     */
    private void check_login() {
        user_id.setVisibility(View.VISIBLE);
        name_family.setVisibility(View.VISIBLE);
        imei.setVisibility(View.VISIBLE);
        if (MySharedPreferences.get(context, "USER_ID", 0) > 0)
            user_id.setText("" + MySharedPreferences.get(context, "USER_ID", 0));
        else
            user_id.setVisibility(View.GONE);
        if (MySharedPreferences.get(context, "NAME_FAMILY", "").length() > 0)
            name_family.setText(MySharedPreferences.get(context, "NAME_FAMILY", ""));
        else
            name_family.setVisibility(View.GONE);
        if (MySharedPreferences.get(context, "IMEI", "").length() > 0)
            imei.setText(MySharedPreferences.get(context, "IMEI", ""));
        else
            imei.setVisibility(View.GONE);
        // A signed-in user sees update, logout, subscription and basket entries; otherwise only
        // sign-up and login are offered.
        if (MySharedPreferences.get(context, "SIGN_USER", false)) {
            sign_up.setVisibility(View.GONE);
            login.setVisibility(View.GONE);
            update_data.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
            subscription.setVisibility(View.VISIBLE);
            basket_list.setVisibility(View.VISIBLE);
        } else {
            sign_up.setVisibility(View.VISIBLE);
            login.setVisibility(View.VISIBLE);
            update_data.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);
            subscription.setVisibility(View.GONE);
            basket_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void actionAfterUpdate() {
        // Starts a fresh copy of this screen and finishes the current one, so the list and drawer
        // reload from the updated data.
        startActivity(new Intent(context, HighLevelBookActivity.class));
        finish();
    }
}
