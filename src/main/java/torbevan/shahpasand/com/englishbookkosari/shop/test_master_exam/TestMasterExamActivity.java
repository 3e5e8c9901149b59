/*
 * Shows the saved master-exam entries for one exam id as a list, with a placeholder layout when
 * there are none. onCreate binds the views, records the screen width, reads the exam id and title
 * from the launching intent and loads the list once. Swipe-to-refresh and the adapter's
 * refresh_adapter callback both reload through GetMasterExam. GetMasterExam rebuilds the adapter
 * from storage each time.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.test_master_exam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestMasterExamModel;

public class TestMasterExamActivity extends AppCompatActivity implements PresenterView.ActivityPayment {
    Context context=this;
    Activity activity=this;
    Integer exam_id=0;
    String text_title="";
    List<TestMasterExam>test_master_exam=new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    TestMasterExamAdapter test_master_exam_adapter;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.titles)
    TextView titles;

    /**
     * Screen width in pixels, overwritten by each onCreate and handed to the adapter to size its
     * dialog; it is static, so every instance shares it.
     */
    public static int width_main=200;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_master_exam);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);//flag\screen shot
        unbinder = ButterKnife.bind(this);
        Display display = getWindowManager().getDefaultDisplay();
        Point size=new Point();
        display.getSize(size);
        width_main=size.x;
        // A missing extra yields 0, which is passed as-is to the storage query.
        exam_id=getIntent().getIntExtra("exam_id",0);
        text_title=getIntent().getStringExtra("text_title");
        titles.setText(text_title);
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Replaces the single colour set two lines above, so the spinner cycles through these
        // five.
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY,Color.GREEN,Color.BLUE,Color.RED,
                Color.CYAN);
        GetMasterExam();
    }
    private void GetMasterExam(){
        // Reads from storage on every call, so an entry deleted from the adapter is gone after the
        // reload; a new adapter then gets this list and the current width_main.
        test_master_exam= TestMasterExamModel.GetMasterExamByExamId(context,exam_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        test_master_exam_adapter=new TestMasterExamAdapter();
        test_master_exam_adapter.setDataList(context,test_master_exam,this,width_main);
        recyclerView.setAdapter(test_master_exam_adapter);
        // An empty result hides the list and shows empty_layout; any other size does the reverse.
        if (test_master_exam.size()==0) {
            recyclerView.setVisibility(View.GONE);
           empty_layout.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
           empty_layout.setVisibility(View.GONE);
        }
        // Stops the spinner whether the load came from a swipe, onCreate or the adapter callback.
        swipeRefreshLayout.setRefreshing(false);//swipe refresh
    }
    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }
    private SwipeRefreshLayout.OnRefreshListener refreshListener=new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            GetMasterExam();
        }
    };

    /**
     * The adapter calls this after deleting an entry, so the list is rebuilt from storage.
     */
    @Override
    public void refresh_adapter() {
        GetMasterExam();
    }
}
