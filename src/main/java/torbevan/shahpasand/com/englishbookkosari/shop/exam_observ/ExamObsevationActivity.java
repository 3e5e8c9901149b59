/*
 * Shows the message thread for one exam, fetched from a server, and lets the user post a new
 * message to it. onCreate reads exam_id and a title from the Intent, starts the spinner and calls
 * GetData; pull-to-refresh calls GetData again. GetData posts the exam id through Retrofit. When
 * the server returns code 1, GetData refills all_data and show_data rebuilds the list; any other
 * outcome switches to the empty layout or the connection-error layout. The send button checks the
 * input and calls SendData, which posts the text, disables the button and keeps the spinner on
 * until a reply or failure arrives.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.exam_observ;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

public class ExamObsevationActivity extends AppCompatActivity {
    ExamObsevationAdapter observation_adapter;
    Context context = this;
    Activity activity = this;
    private Unbinder unbinder;
    /**
     * Sent as "exam_id" in both the load request and the send request; it is 0 when the extra is
     * missing.
     */
    Integer exam_id = 0;
    String text_title = "";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.error_connect_layer)
    LinearLayout error_connect_layer;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    @BindView(R.id.my_message)
    EditText my_message;

    @BindView(R.id.titles)
    TextView titles;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.sending_message)
    ImageView sending_message;



    @OnClick(R.id.back_icon)
    void finished() {
        finish();
    }

    /**
     * The same list instance is cleared and refilled on each successful load and then passed to a
     * new adapter in show_data.
     */
    List<Observation> all_data = new ArrayList<>();

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshLayout.setRefreshing(true);
            GetData();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_obsevation);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        unbinder = ButterKnife.bind(this);
        exam_id = getIntent().getIntExtra("exam_id", 0);
        text_title = getIntent().getStringExtra("text_title");
        titles.setText(text_title);
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        // GetData never turns the spinner on, so callers do it first; every exit path of GetData
        // turns it off again.
        swipeRefreshLayout.setRefreshing(true);
        GetData();


        sending_message.setOnClickListener(view -> {

            // An empty input only shows a warning toast. The length is checked on the raw text, so
            // text made only of spaces still passes.
            if (my_message.getText().toString().length() == 0) {
                CustomDialog.Toast(context, "متن پیام خود را وارد کنید", 1500, 2);
                return;
            }
            SendData();
        });


    }

    private void GetData() {
        // All three panes start hidden, so while the request is pending only the spinner is
        // visible.
        recyclerView.setVisibility(View.GONE);
        error_connect_layer.setVisibility(View.GONE);
        empty_layout.setVisibility(View.GONE);
        // Without a connection no request is made: the error pane is shown and the spinner stops.
        if (!PublicFunction.net_check(context)) {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.GONE);
            error_connect_layer.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        ObservationInterface service = ApiRetrofit2SetSetting.createService(ObservationInterface.class);
        PrimaryJsonObject jo = new PrimaryJsonObject(context);
        // exam_id is the only property this method adds to the request body.
        jo.addProperty("exam_id", exam_id);
        Call<MyResponse<List<Observation>>> call = service.GetExamObservation(jo.toJsonObject());
        // enqueue runs the call in the background; on Android, Retrofit delivers both callbacks on
        // the main thread, so they can change the views directly.
        call.enqueue(new Callback<MyResponse<List<Observation>>>() {
            @Override
            public void onResponse(Call<MyResponse<List<Observation>>> call, Response<MyResponse<List<Observation>>> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    try {
                        error_connect_layer.setVisibility(View.GONE);
                        MyResponse<List<Observation>> my = response.body();
                        // Code 1 means the server returned data. Any other code shows the server's
                        // msg text on the empty pane; for example, code 0 leaves the list hidden
                        // and shows msg in textView.
                        if (my.code == 1) {
                            all_data.clear();
                            all_data.addAll(my.data);
                            show_data();
                        } else {
                            empty_layout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            textView.setText(my.msg);
                        }
                    } catch (Exception e) {
                        // Reached when the body or its data is null, because the dereferences
                        // above throw; this case is shown as a connection error.
                        empty_layout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        error_connect_layer.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For an HTTP error status, the error pane is shown only when an error body is
                    // present.
                    if (response.errorBody() != null) {
                        recyclerView.setVisibility(View.GONE);
                        error_connect_layer.setVisibility(View.VISIBLE);
                        empty_layout.setVisibility(View.GONE);
                    }
                }
            }

            // Called for network errors and for replies that cannot be converted; the result is
            // shown like an offline state.
            @Override
            public void onFailure(Call<MyResponse<List<Observation>>> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                empty_layout.setVisibility(View.GONE);
                error_connect_layer.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void SendData() {
        // The spinner also serves as the sending indicator while the message is posted.
        swipeRefreshLayout.setRefreshing(true);
        if (!PublicFunction.net_check(context)) {
            swipeRefreshLayout.setRefreshing(false);
            CustomDialog.Toast(context, "خطا در ارسال پیام.اینترنت خود را چک کنید", 1500, 2);
            return;
        }
        // The button is disabled only after the connectivity check, so an attempt made offline
        // leaves it usable. Both callbacks enable it again.
        sending_message.setEnabled(false);
        ObservationInterface service = ApiRetrofit2SetSetting.createService(ObservationInterface.class);
        PrimaryJsonObject jo = new PrimaryJsonObject(context);
        jo.addProperty("exam_id", exam_id);
        jo.addProperty("message", my_message.getText().toString());
        Call<MyResponse<String>> call = service.SendExamObservation(jo.toJsonObject());
        call.enqueue(new Callback<MyResponse<String>>() {
            @Override
            public void onResponse(Call<MyResponse<String>> call, Response<MyResponse<String>> response) {
                swipeRefreshLayout.setRefreshing(false);
                sending_message.setEnabled(true);
                if (response.isSuccessful()) {
                    try {
                        MyResponse<String> my = response.body();
                        // The server's msg appears as a toast for every reply that parses, whether
                        // it reports success or not.
                        CustomDialog.Toast(context, my.msg, 1500, 2);
                        // The input is cleared only when the server accepted the message (code 1).
                        // The list is not reloaded here, so the new message appears on the next
                        // refresh.
                        if (my.code == 1) my_message.setText("");
                    } catch (Exception e) {
                        CustomDialog.Toast(context, "خطا در ارسال پیام.مجددا تلاش کنید", 1500, 2);
                    }
                } else {
                    if (response.errorBody() != null) {
                        CustomDialog.Toast(context, "خطا در ارسال پیام.مجددا تلاش کنید", 1500, 2);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyResponse<String>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                sending_message.setEnabled(true);
                CustomDialog.Toast(context, "خطا در ارسال پیام.مجددا تلاش کنید", 1500, 2);
            }
        });
    }

    private void show_data() {
        // Each successful load creates a new layout manager and a new adapter instead of updating
        // the existing ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        observation_adapter = new ExamObsevationAdapter();
        observation_adapter.setDataList(context, all_data);
        recyclerView.setAdapter(observation_adapter);
        // Asks the list to scroll toward its end so that the last entries are in view after a
        // load.
        recyclerView.smoothScrollToPosition(all_data.size());
        // show_data runs only after code 1, so a successful reply with no entries still reaches
        // the empty pane, and textView keeps its previous text.
        if (all_data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }
    }

}
