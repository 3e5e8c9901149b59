package torbevan.shahpasand.com.englishbookkosari.shop.master_exam;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.MasterExamModel;

/**
 * Lists the exams of one product, filtered by the text typed into the title field. It shares the
 * book-group layout, which has the same search field and list.
 */
public class MasterExamActivity extends AppCompatActivity {
    Context context = this;
    Integer master_id = 0;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout empty_layout;
    EditText titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_group);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefreshLayout = findViewById(R.id.SwipeRefreshLayout);
        empty_layout = findViewById(R.id.empty_layout);
        titles = findViewById(R.id.titles);
        findViewById(R.id.back_icon).setOnClickListener(v -> finish());

        master_id = getIntent().getIntExtra("master_id", 0);
        titles.setHint(getIntent().getStringExtra("text_title"));
        swipeRefreshLayout.setOnRefreshListener(this::GetMasterExam);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        titles.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                swipeRefreshLayout.setRefreshing(true);
                GetMasterExam();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        GetMasterExam();
    }

    private void GetMasterExam() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MasterExamAdapter master_exam_adapter = new MasterExamAdapter();
        List<MasterExam> master_exam = MasterExamModel.GetExamByProductLike(context, master_id, titles.getText().toString());
        master_exam_adapter.setDataList(context, master_exam);
        recyclerView.setAdapter(master_exam_adapter);
        if (master_exam.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setRefreshing(false);
    }
}
