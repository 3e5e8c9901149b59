/*
 * Shows the questions of one taken exam in a RecyclerView whose rows TestExamQuestionAdapter
 * fills. The questions are loaded from the local database by the "my_exam_id" extra. onCreate
 * binds the views with ButterKnife, records the screen width and attaches the adapter with an
 * empty list. It then loads the real list synchronously, switching to an empty-state layout when
 * nothing comes back.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.test_exam_question;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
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

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestExamQuestionModel;

public class TestExamQuestionActivity extends AppCompatActivity {
    Context context=this;
    private Unbinder unbinder;
    Activity activity=this;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.titles)
     TextView titles;

    Integer my_exam_id=0;

    String text_title="";

    /**
     * Public and static, so every instance shares it; onCreate overwrites the 200 default with the
     * window width in pixels.
     */
    public static int width_main = 200;

    TestExamQuestionAdapter test_exam_question_adapter = new TestExamQuestionAdapter();

    /**
     * Passed to the adapter together with each list.
     */
    int type_exam=1;

    List<TestExamQuestion> test_exam_question=new ArrayList<>();


    @OnClick(R.id.back_icon)
    void finished() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_exam_question);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        unbinder = ButterKnife.bind(this);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Display.getSize reports the app's usable window size in pixels, not the full physical
        // panel.
        width_main = size.x;

        // Falls back to 0 when the extra is missing.
        my_exam_id=getIntent().getIntExtra("my_exam_id",0);
        text_title=getIntent().getStringExtra("text_title");


        titles.setText(text_title);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Attaching the adapter with an empty list first lets the RecyclerView lay out before the
        // query runs.
        test_exam_question.clear();
        test_exam_question_adapter.setDataList(context, test_exam_question,type_exam);
        recyclerView.setAdapter(test_exam_question_adapter);

        GetExamQuestion();

    }

    private void GetExamQuestion() {

        // Replaces the field with the list the query returns, so the adapter must be handed this
        // new list; otherwise it would keep the empty one from onCreate.
        test_exam_question= TestExamQuestionModel.GetTestExamQuestionByMyExamId(context,my_exam_id);

        test_exam_question_adapter.setDataList(context, test_exam_question,type_exam);

        // An empty result hides the list and shows empty_layout; any other size does the reverse.
        if(test_exam_question.size()==0) {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        }
        else{
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }

    }


}
