/*
 * Runs a timed exam screen: it loads the exam's questions from local storage and lets the user
 * start the exam. It records each answer by its position in the list. On finish or timeout it
 * saves one attempt with its answers and shows counts of correct, wrong and unanswered questions.
 * The type_exam field moves from not started to running to finished, and each change, like each
 * answer, hands the adapter the whole question list with the current state. A main-thread Handler
 * reposts refresh_page every second, each tick redrawing the countdown through calc_time;
 * end_exam, leaving by back and onDestroy each remove that repost.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.exam_question;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.PresenterView;
import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.JalaliTime;
import torbevan.shahpasand.com.englishbookkosari.shop.exam_observ.ExamObsevationActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.test_master_exam.TestMasterExamActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ExamQuestionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestExamQuestionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestMasterExamModel;

/**
 * Implements the presenter callback so the adapter can report answers back through set_answer.
 */
public class ExamQuestionActivity extends AppCompatActivity implements PresenterView.ActivityExamQuestion {
    Context context = this;
    Activity activity = this;

    Integer exam_id = 0;
    Integer count_question = 0;
    /**
     * Remaining seconds. The intent gives minutes, onCreate multiplies them by 60, and each
     * calc_time call lowers the value by one.
     */
    Integer times = 0;
    /**
     * A value of 1 loads every question of the exam; any other value loads count_question random
     * ones.
     */
    Integer type = 0;
    String text_title = "";
    ExamQuestionAdapter exam_question_adapter = new ExamQuestionAdapter();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.show_times)
    TextView show_times;
    @BindView(R.id.action_exam)
    LinearLayout action_exam;
    @BindView(R.id.history_exam)
    LinearLayout history_exam;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.action_exam_text)
    TextView action_exam_text;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.extra_icon)
    ImageView extra_icon;
    private Unbinder unbinder;
    int type_exam = 1; //1=not started, 2=running, 3=finished

    /**
     * The back icon goes through onBackPressed, so a running exam still asks before closing.
     */
    @OnClick(R.id.back_icon)
    void finished() {
        onBackPressed();
    }

    /**
     * Opens the observation screen for this exam with its id and title, in any exam state.
     */
    @OnClick(R.id.extra_icon)
    void basket() {
        Intent intent = new Intent(context, ExamObsevationActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("text_title", text_title);
        context.startActivity(intent);
    }

    /**
     * Static, so it holds the screen width in pixels from the latest onCreate. Dialog messages are
     * set to 4/6 of it, for example 1080 gives 720.
     */
    public static int width_main = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_question);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Binding must come before any use of the view fields below.
        unbinder = ButterKnife.bind(this);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width_main = size.x;


        Glide.with(context).load(R.mipmap.conversation1).into(extra_icon);

        // Missing extras fall back to exam 0, no question count, type 1 and zero minutes.
        exam_id = getIntent().getIntExtra("exam_id", 0);
        count_question = getIntent().getIntExtra("count_question", 0);
        type = getIntent().getIntExtra("type", 1);
        times = getIntent().getIntExtra("times", 0);
        text_title = getIntent().getStringExtra("text_title");
        titles.setText(text_title);
        // Converts minutes to seconds, for example 20 becomes 1200.
        times = times * 60;
        // Draws the full time before the timer starts, for example 00:20:00. It leaves times at
        // 1199, so the first tick shows 00:19:59.
        calc_time();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a list before loading. GetExamQuestion replaces this reference and
        // hands the new list over again.
        Exam_question.clear();
        exam_question_adapter.setDataList(context, Exam_question, type_exam, this);
        recyclerView.setAdapter(exam_question_adapter);
        GetExamQuestion();

        // Opens the attempt history with the same exam settings; the time limit is not passed on.
        history_exam.setOnClickListener(view -> {
            Intent intent = new Intent(context, TestMasterExamActivity.class);
            intent.putExtra("exam_id", exam_id);
            intent.putExtra("count_question", count_question);
            intent.putExtra("type", type);
            intent.putExtra("text_title", text_title);
            startActivity(intent);
        });
        action_exam.setOnClickListener(view -> {
            // State 1 asks to start the exam. Any other state asks to finish, and since end_exam
            // hides this button, that means a running exam.
            if (type_exam == 1) {
                try {
                    //*************** تعریف دیالوگ *******************
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_box);
                    // Not cancelable, so only the yes or no button closes it.
                    dialog.setCancelable(false);
                    //*************** گرفتن مولفه ها *******************
                    TextView error_msg = dialog.findViewById(R.id.error_msg);
                    error_msg.setWidth((width_main * 4) / 6);
                    ImageView error_img = dialog.findViewById(R.id.error_img);
                    TextView btn_no = dialog.findViewById(R.id.btn_no);
                    TextView btn_yes = dialog.findViewById(R.id.btn_yes);
                    TextView btn_ok = dialog.findViewById(R.id.btn_ok);
                    LinearLayout layer_btn = dialog.findViewById(R.id.layer_btn);
                    // Removes the single OK button so that only yes and no remain.
                    layer_btn.removeView(btn_ok);
                    error_img.setImageResource(context.getResources().getIdentifier("warning", "mipmap",
                            context.getPackageName()));
                    error_msg.setTextColor(context.getApplicationContext().getResources().getColor(R.color.color2));

                    error_msg.setText("مایل به برگزاری آزمون هستید؟");

                    dialog.show();
                    btn_yes.setOnClickListener(v -> {
                        // The state becomes running before the ticker starts. post runs the first
                        // tick right away instead of after a second.
                        type_exam = 2;
                        mHandler.post(refresh_page);
                        action_exam_text.setText("تصحیح آزمون");
                        exam_question_adapter.setDataList(context, Exam_question, type_exam, ExamQuestionActivity.this);
                        dialog.dismiss();
                    });
                    btn_no.setOnClickListener(v -> dialog.dismiss());

                } catch (Exception e) {
                    // If building the custom dialog throws, a stock AlertDialog asks the same
                    // question, and its positive button takes the same steps.
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    type_exam = 2;
                                    mHandler.post(refresh_page);
                                    action_exam_text.setText("تصحیح آزمون");
                                    exam_question_adapter.setDataList(context, Exam_question, type_exam, ExamQuestionActivity.this);
                                    break;

                                // Declining leaves the exam not started and the timer idle.
                                case DialogInterface.BUTTON_NEGATIVE:

                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("مایل به برگزاری آزمون هستید؟").setPositiveButton("بله", dialogClickListener)
                            .setNegativeButton("خیر", dialogClickListener).show();
                }

            } else {
                try {
                    //*************** تعریف دیالوگ *******************
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_box);
                    dialog.setCancelable(false);
                    //*************** گرفتن مولفه ها *******************
                    TextView error_msg = dialog.findViewById(R.id.error_msg);
                    error_msg.setWidth((width_main * 4) / 6);
                    ImageView error_img = dialog.findViewById(R.id.error_img);
                    TextView btn_no = dialog.findViewById(R.id.btn_no);
                    TextView btn_yes = dialog.findViewById(R.id.btn_yes);
                    TextView btn_ok = dialog.findViewById(R.id.btn_ok);
                    LinearLayout layer_btn = dialog.findViewById(R.id.layer_btn);
                    layer_btn.removeView(btn_ok);
                    error_img.setImageResource(context.getResources().getIdentifier("warning", "mipmap",
                            context.getPackageName()));
                    error_msg.setTextColor(context.getApplicationContext().getResources().getColor(R.color.color2));

                    error_msg.setText("آزمون پایان یافته و تصحیح شود؟");


                    dialog.show();
                    // Confirming grades and saves the attempt through end_exam.
                    btn_yes.setOnClickListener(v -> {
                        end_exam();
                        dialog.dismiss();
                    });
                    btn_no.setOnClickListener(v -> dialog.dismiss());

                } catch (Exception e) {

                    // Same fallback as above; the positive button ends the exam.
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    end_exam();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:

                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("آزمون پایان یافته و تصحیح شود؟").setPositiveButton("بله", dialogClickListener)
                            .setNegativeButton("خیر", dialogClickListener).show();
                }
            }
        });
    }

    /**
     * Saves one attempt and its answers, shows the score, and stops the timer. It is reached from
     * the button and from the timer hitting zero; an exam already ended (type_exam 3) is not ended
     * again by a finish dialog left open.
     */
    private void end_exam() {
        if (type_exam == 3) return;
        Long[] test_master_exam_ids = null;
        // The attempt header row; master_id is always 0 here.
        TestMasterExam test_master_exam = new TestMasterExam();
        test_master_exam.exam_id = exam_id;
        test_master_exam.count_question = count_question;
        test_master_exam.type = type;
        test_master_exam.master_id = 0;
        // Stamps the attempt with the current date from JalaliTime.
        test_master_exam.test_time = JalaliTime.getCurrentShamsidate();

        // The first returned value is used as the new attempt's row id and is linked to every
        // answer row.
        test_master_exam_ids = TestMasterExamModel.InsertAll(context, test_master_exam);
        int con_true = 0;
        int con_false = 0;
        int con_null = 0;
        for (ExamQuestion item : Exam_question) {
            TestExamQuestion test_question = new TestExamQuestion();
            test_question.my_answer = item.my_answer;
            test_question.my_exam_id = test_master_exam_ids[0];
            test_question.question_id = item.id;
            // Answer rows are saved only when the attempt row got a positive id, but scoring below
            // still counts every question.
            if (test_master_exam_ids[0] > 0)
                TestExamQuestionModel.InsertAll(context, test_question);
            // An answer of 0 counts as unanswered. For example, (answer 2, chosen 2), (answer 1,
            // chosen 3) and (chosen 0) give 1 correct, 1 wrong and 1 unanswered.
            if (item.my_answer == 0) con_null++;
            else if (item.my_answer == item.answer) con_true++;
            else con_false++;

        }
        String msg = con_true + " سوال صحیح " +
                "\n" + con_false + " سوال اشتباه " +
                "\n" + con_null + " سوال بدون جواب";
        // The state is set before the adapter refresh so the list redraws in finished mode.
        type_exam = 3;
        CustomDialog.DialogOk(context, "نتیجه آزمون", msg, 2);
        exam_question_adapter.setDataList(context, Exam_question, type_exam, this);
        // Hiding the button means no second finish request can be made.
        action_exam.setVisibility(View.GONE);
        // When a tick calls end_exam, that tick has already reposted itself, so this removal
        // cancels the pending repost.
        mHandler.removeCallbacks(refresh_page);
    }

    /**
     * Formats the remaining seconds as HH:MM:SS, colors them by urgency, then counts down one
     * second.
     */
    private void calc_time() {
        String hours = "";
        String minutes = "";
        String seconds = "";
        int count_time = times;
        // Splits the seconds into parts. For example 3725 gives h=1, leaving 125, then m=2 and
        // s=5, shown as 01:02:05.
        int h = (int) Math.floor(count_time / 3600);
        count_time = (count_time - h * 3600);
        int m = (int) Math.floor(count_time / 60);
        count_time = count_time - (m * 60);
        int s = count_time;
        // Pads each part below 10 to two digits. Hours of 100 or more are shown in full.
        if (h < 10) hours = "0" + h;
        else hours = "" + h;

        if (m < 10) minutes = "0" + m;
        else minutes = "" + m;


        if (s < 10) seconds = "0" + s;
        else seconds = "" + s;


        // Under 5 minutes the text turns red and blinks, opaque on even seconds and 30% on odd.
        // For example 299 shows 00:04:59 faded. Under 10 minutes it uses color14, and otherwise
        // color11.
        if (h == 0 && m < 5) {
            show_times.setTextColor(context.getResources().getColor(R.color.red));
            if (s % 2 == 0) show_times.setAlpha(1);
            else show_times.setAlpha(0.3f);
        } else if (h == 0 && m < 10) {
            show_times.setTextColor(context.getResources().getColor(R.color.color14));
        } else {
            show_times.setTextColor(context.getResources().getColor(R.color.color11));
        }
        show_times.setText(hours + ":" + minutes + ":" + seconds);

        // The decrement comes after drawing, so the value shown is the one before this tick.
        times = times - 1;
    }

    @Override
    public void onBackPressed() {
        // While running, leaving needs confirmation. Leaving this way does not call end_exam, so
        // nothing is saved.
        if (type_exam == 2) {
            try {
                //*************** تعریف دیالوگ *******************
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_box);
                dialog.setCancelable(false);
                //*************** گرفتن مولفه ها *******************
                TextView error_msg = dialog.findViewById(R.id.error_msg);
                error_msg.setWidth((width_main * 4) / 6);
                ImageView error_img = dialog.findViewById(R.id.error_img);
                TextView btn_no = dialog.findViewById(R.id.btn_no);
                TextView btn_yes = dialog.findViewById(R.id.btn_yes);
                TextView btn_ok = dialog.findViewById(R.id.btn_ok);
                LinearLayout layer_btn = dialog.findViewById(R.id.layer_btn);
                layer_btn.removeView(btn_ok);
                error_img.setImageResource(context.getResources().getIdentifier("warning", "mipmap",
                        context.getPackageName()));
                error_msg.setTextColor(context.getApplicationContext().getResources().getColor(R.color.color2));

                error_msg.setText("شما در حال برگزاری آزمون هستید!\nمایلید از آزمون خارج شوید؟");

                dialog.show();
                btn_yes.setOnClickListener(v -> {
                    mHandler.removeCallbacks(refresh_page);
                    // Stops the ticker before finishing, so no later tick grades an exam on a
                    // closed screen.
                    activity.finish();
                    dialog.dismiss();
                });
                btn_no.setOnClickListener(v -> dialog.dismiss());

            } catch (Exception e) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                mHandler.removeCallbacks(refresh_page);
                                activity.finish();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:

                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("شما در حال برگزاری آزمون هستید!\nمایلید از آزمون خارج شوید؟").setPositiveButton("بله", dialogClickListener)
                        .setNegativeButton("خیر", dialogClickListener).show();
            }
        } else {
            // Not started or finished: stops any ticker and closes at once, with no prompt.
            mHandler.removeCallbacks(refresh_page);
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A destroyed screen (a rotation) stops its timer, so no tick ends the exam on it.
        mHandler.removeCallbacks(refresh_page);
        super.onDestroy();
    }

    /**
     * The questions being shown. Each item's my_answer holds the user's choice, with 0 meaning
     * unanswered.
     */
    List<ExamQuestion> Exam_question = new ArrayList<>();

    /**
     * Loads the questions by type, refreshes the adapter, and switches between the list and the
     * empty layout.
     */
    private void GetExamQuestion() {
        if (type == 1) {
            Exam_question = ExamQuestionModel.GetQuestionByExamId(context, exam_id);
        } else {
            Exam_question = ExamQuestionModel.GetRandQuestionByExamId(context, exam_id, count_question);

        }

        exam_question_adapter.setDataList(context, Exam_question, type_exam, this);
        // With no questions the timer and start button are hidden too, so an exam can't be
        // started.
        if (Exam_question.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            show_times.setVisibility(View.GONE);
            action_exam.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            show_times.setVisibility(View.VISIBLE);
            action_exam.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }

    }

    /**
     * The index is the item's position in Exam_question. The stored answer is compared with the
     * item's answer only in end_exam.
     */
    @Override
    public void set_answer(int index, int answer) {
        Exam_question.get(index).my_answer = answer;
        exam_question_adapter.setDataList(context, Exam_question, type_exam, this);

    }

    /**
     * Created along with the activity on the main thread, so its posts run on the UI thread and
     * can touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * One countdown tick. It redraws the time, schedules itself a second later, then ends the exam
     * once the time is used up.
     */
    private Runnable refresh_page = new Runnable() {
        @Override
        public void run() {
            try {
                calc_time();
                mHandler.postDelayed(refresh_page, 1000);
            } catch (Exception e) {
                calc_time();
                mHandler.postDelayed(refresh_page, 1000);
            }
            // Checked after the repost. When a tick shows 00:00:01 it leaves times at 0, so
            // end_exam runs and cancels the repost. With a limit of zero minutes, the first tick
            // already ends the exam.
            if (times <= 0) {
                end_exam();
            }
        }
    };


}
