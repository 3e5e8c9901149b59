/*
 * Robolectric tests for taking an exam in ExamQuestionActivity, its countdown timer and grading,
 * and the attempt history screens. setUp signs up first, so the local exam tables are filled.
 * Exams are opened either by clicking through from a product or through open() with exam_id, type,
 * count_question and times extras. start and finish both click the same action_exam button and
 * confirm the latest dialog. Results are read from the last shown message, from the rows laid out
 * by row(), and from the TestMasterExamModel and TestExamQuestionModel stores. Timer behaviour is
 * driven by advancing main-looper time with idleFor.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;
import torbevan.shahpasand.com.englishbookkosari.shop.exam_question.ExamQuestionActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.master_exam.MasterExamActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.partition.PartitionActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.test_exam_question.TestExamQuestionActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.test_master_exam.TestMasterExamActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestExamQuestionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestMasterExamModel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taking an exam (timer, score, saved attempt) and the attempt history. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * The same prompt appears for the back icon and for the back button while an exam is running.
     */
    private static final String ASK_LEAVE = "شما در حال برگزاری آزمون هستید!\nمایلید از آزمون خارج شوید؟";
    private Context context;

    @Before
    public void setUp() {
        context = TestSupport.app();
        TestSupport.signUp(context); // fills master_exam / exam_question from the server
    }

    @After
    public void tearDown() {
        TestSupport.endGlide();
    }

    @Test
    public void takeExamFromProduct() {
        Intent toPartition = new Intent(context, PartitionActivity.class)
                .putExtra("product", 1).putExtra("text_title", "Book 1");
        Activity partition = Robolectric.buildActivity(PartitionActivity.class, toPartition).setup().get();
        partition.findViewById(R.id.exam_list).performClick();
        MasterExamActivity list = Robolectric.buildActivity(MasterExamActivity.class, next(partition)).setup().get();
        RecyclerView exams = list.findViewById(R.id.recyclerview);
        // The title field doubles as the search box, so the product title appears only as its
        // hint.
        assertEquals("Book 1", ((TextView) list.findViewById(R.id.titles)).getHint().toString());
        assertEquals(List.of("Lesson 1 Quiz", "Lesson 1 Random Test"), texts(exams, R.id.text1));
        // Typing "Random" leaves only the matching exam. Clearing the field restores both, so row
        // 0 is the quiz again.
        TestSupport.fill(list, R.id.titles, "Random");
        assertEquals(List.of("Lesson 1 Random Test"), texts(exams, R.id.text1));
        TestSupport.fill(list, R.id.titles, "");

        row(exams, 0).performClick();
        ExamQuestionActivity exam = Robolectric.buildActivity(ExamQuestionActivity.class, next(list)).setup().get();
        RecyclerView questions = exam.findViewById(R.id.recyclerview);
        assertEquals("Lesson 1 Quiz", text(exam, R.id.titles));
        assertEquals(3, questions.getAdapter().getItemCount());
        // Ten minutes show as 00:10:00 before the exam starts.
        assertEquals("00:10:00", text(exam, R.id.show_times));
        // Option radios stay hidden until the exam starts. The first question's image loads
        // asynchronously, so the test waits for its drawable.
        assertEquals(View.GONE, row(questions, 0).findViewById(R.id.radio1).getVisibility());
        TestSupport.waitUntil(() -> ((ImageView) row(questions, 0).findViewById(R.id.image1)).getDrawable() != null);

        start(exam);
        // Once started, the action button changes from starting the exam to grading it.
        assertEquals("تصحیح آزمون", text(exam, R.id.action_exam_text));
        assertEquals(View.VISIBLE, row(questions, 0).findViewById(R.id.radio1).getVisibility());
        row(questions, 0).findViewById(R.id.text1).performClick();   // right (answer 1)
        row(questions, 1).findViewById(R.id.radio3).performClick();  // wrong (answer 2)
        finish(exam);                                                 // third left blank
        // Answer 1 on question 0 is right and option 3 on question 1 is wrong, giving one right,
        // one wrong and one blank.
        assertEquals("1 سوال صحیح \n1 سوال اشتباه \n1 سوال بدون جواب", TestSupport.lastMessage());
        assertEquals(View.GONE, exam.findViewById(R.id.action_exam).getVisibility());
        assertEquals(View.VISIBLE, row(questions, 0).findViewById(R.id.layer22).getVisibility());

        List<TestMasterExam> attempts = TestMasterExamModel.GetMasterExamByExamId(context, 1);
        assertEquals(1, attempts.size());
        // The stored answers are option 1 for the first question, option 3 for the second, and 0
        // for the unanswered third.
        assertEquals(List.of(1, 3, 0), answers(attempts.get(0).id));
    }

    @Test
    public void leavingRunningExamAsksFirst() {
        // Exam 1, type 1, 3 questions, 10 minutes.
        ExamQuestionActivity idle = open(1, 1, 3, 10);
        // An exam that has not started closes on back without asking.
        idle.onBackPressed();
        assertTrue(idle.isFinishing());

        ExamQuestionActivity exam = open(1, 1, 3, 10);
        start(exam);
        exam.findViewById(R.id.back_icon).performClick();
        assertEquals(ASK_LEAVE, TestSupport.lastMessage());
        button(R.id.btn_no);
        assertFalse(exam.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Starting shows 00:09:59 at once (compare 00:05:59 below), and two more seconds give
        // 00:09:57.
        assertEquals("00:09:57", text(exam, R.id.show_times));

        exam.onBackPressed();
        assertEquals(ASK_LEAVE, TestSupport.lastMessage());
        button(R.id.btn_yes);
        assertTrue(exam.isFinishing());
        // Eleven minutes is past the 10-minute limit, yet the display stays the same and no
        // attempt is saved, so leaving stopped the timer.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals("00:09:57", text(exam, R.id.show_times));
        assertEquals(0, TestMasterExamModel.Count(context));
    }

    @Test
    public void timerCountsDownAndEndsExamAtZero() {
        // Sixty-one minutes shows as one hour and one minute: 01:01:00.
        assertEquals("01:01:00", text(open(1, 1, 3, 61), R.id.show_times));
        ExamQuestionActivity exam = open(1, 1, 3, 6);
        start(exam);
        TextView times = exam.findViewById(R.id.show_times);
        assertEquals("00:05:59", times.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:05:58", times.getText().toString());
        // At 00:05:58 left the text still has color14; by 00:04:58, a minute later, it has turned
        // red.
        assertEquals(color(R.color.color14), times.getCurrentTextColor());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(color(R.color.red), times.getCurrentTextColor());
        assertEquals(0, TestMasterExamModel.Count(context));
        // The finish question is left open while the time runs out.
        exam.findViewById(R.id.action_exam).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();

        // With 4:58 left, six minutes runs the time out. The exam grades itself with all 3
        // questions blank and saves one attempt.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals("0 سوال صحیح \n0 سوال اشتباه \n3 سوال بدون جواب", TestSupport.lastMessage());
        assertEquals(1, TestMasterExamModel.Count(context));
        finish.findViewById(R.id.btn_yes).performClick();
        // Confirming the stale dialog afterwards saves no second attempt.
        assertEquals(1, TestMasterExamModel.Count(context));
        assertEquals(View.GONE, exam.findViewById(R.id.action_exam).getVisibility());
        String shown = times.getText().toString();
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        // The display no longer changes, so the timer stopped at the end of the exam.
        assertEquals(shown, times.getText().toString());
        assertEquals(1, TestMasterExamModel.Count(context));

        // A rotation destroys the screen of a running exam: its timer ends no exam afterwards.
        ActivityController<ExamQuestionActivity> turned = Robolectric.buildActivity(ExamQuestionActivity.class, exam.getIntent()).setup();
        start(turned.get());
        turned.recreate();
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(7));
        assertEquals(1, TestMasterExamModel.Count(context));
    }

    @Test
    public void typeOneTakesAllQuestionsTypeTwoDrawsCount() {
        Intent toList = new Intent(context, MasterExamActivity.class).putExtra("master_id", 1);
        MasterExamActivity list = Robolectric.buildActivity(MasterExamActivity.class, toList).setup().get();
        // Row 1 of product 1's list is "Lesson 1 Random Test". It draws 2 of its 4 questions in an
        // order that is not fixed, so only membership is checked.
        row(list.findViewById(R.id.recyclerview), 1).performClick();
        ExamQuestionActivity random = Robolectric.buildActivity(ExamQuestionActivity.class, next(list)).setup().get();
        List<String> drawn = texts(random.findViewById(R.id.recyclerview), R.id.text11);
        assertEquals(2, drawn.size());
        for (String title : drawn)
            assertTrue(title, List.of("1 : Good morning means ...", "2 : Good night means ...",
                    "3 : Please means ...", "4 : Yes means ...").contains(title));

        // A type-1 exam with a count of 1 still shows all three questions, in order.
        ExamQuestionActivity all = open(1, 1, 1, 10);
        assertEquals(List.of("1 : Hello means ...", "2 : Goodbye means ...", "3 : Thank you means ..."),
                texts(all.findViewById(R.id.recyclerview), R.id.text11));
    }

    @Test
    public void historyListsOpensAndDeletesAttempts() {
        ExamQuestionActivity exam = open(1, 1, 3, 10);
        start(exam);
        RecyclerView questions = exam.findViewById(R.id.recyclerview);
        // First attempt: option 1 on question 0 and option 4 on question 1 (clicked through its
        // text), with question 2 left blank. The second attempt leaves all three blank.
        row(questions, 0).findViewById(R.id.radio1).performClick();
        row(questions, 1).findViewById(R.id.text4).performClick();
        finish(exam);
        ExamQuestionActivity again = open(1, 1, 3, 10);
        start(again);
        finish(again);

        again.findViewById(R.id.history_exam).performClick();
        TestMasterExamActivity history = Robolectric.buildActivity(TestMasterExamActivity.class, next(again)).setup().get();
        RecyclerView attempts = history.findViewById(R.id.recyclerview);
        List<TestMasterExam> saved = TestMasterExamModel.GetMasterExamByExamId(context, 1);
        // The saved list and the history rows share one order, with the first attempt at index 1.
        assertEquals(2, attempts.getAdapter().getItemCount());
        assertEquals(saved.get(0).test_time, ((TextView) row(attempts, 0).findViewById(R.id.text1)).getText().toString());

        int first = saved.get(1).id;
        row(attempts, 1).performClick();
        TestExamQuestionActivity review = Robolectric.buildActivity(TestExamQuestionActivity.class, next(history)).setup().get();
        RecyclerView rows = review.findViewById(R.id.recyclerview);
        assertEquals(saved.get(1).test_time, text(review, R.id.titles));
        assertEquals(List.of("1 : Hello means ...", "2 : Goodbye means ...", "3 : Thank you means ..."),
                texts(rows, R.id.text11));
        // The review colours question titles: color11 for right, red for wrong, color17 for
        // unanswered. The chosen wrong option's text is also red.
        assertEquals(color(R.color.color11), titleColor(rows, 0));
        assertEquals(color(R.color.red), titleColor(rows, 1));
        assertEquals(color(R.color.color17), titleColor(rows, 2));
        assertEquals(color(R.color.red), ((TextView) row(rows, 1).findViewById(R.id.text4)).getCurrentTextColor());

        row(attempts, 1).findViewById(R.id.image1).performClick();
        assertEquals("گزینه مورد نظر حذف شود؟", TestSupport.lastMessage());
        button(R.id.btn_yes);
        shadowOf(getMainLooper()).idle();
        // Deleting the first attempt leaves one attempt. Its question rows go with it, leaving
        // only the second attempt's 3.
        assertEquals(1, attempts.getAdapter().getItemCount());
        assertEquals(1, TestMasterExamModel.Count(context));
        assertEquals(0, TestExamQuestionModel.GetTestExamQuestionByMyExamId(context, first).size());
        assertEquals(3, TestExamQuestionModel.Count(context));
    }

    // ------------------------------------------------------------------ steps

    private ExamQuestionActivity open(int examId, int type, int count, int minutes) {
        // Every exam opened here gets the title "Exam"; only the id, type, question count and
        // minutes vary.
        Intent intent = new Intent(context, ExamQuestionActivity.class).putExtra("exam_id", examId)
                .putExtra("type", type).putExtra("count_question", count).putExtra("times", minutes)
                .putExtra("text_title", "Exam");
        return Robolectric.buildActivity(ExamQuestionActivity.class, intent).setup().get();
    }

    private static void start(ExamQuestionActivity exam) {
        // Before the exam starts, this button asks whether to hold the exam.
        exam.findViewById(R.id.action_exam).performClick();
        assertEquals("مایل به برگزاری آزمون هستید؟", TestSupport.lastMessage());
        button(R.id.btn_yes);
    }

    private static void finish(ExamQuestionActivity exam) {
        // The same button, once the exam has started, asks whether to end and grade it.
        exam.findViewById(R.id.action_exam).performClick();
        assertEquals("آزمون پایان یافته و تصحیح شود؟", TestSupport.lastMessage());
        button(R.id.btn_yes);
    }

    private static void button(int id) {
        // Clicks a button on the most recently shown dialog, then idles the main looper so the
        // work the click posted runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static Intent next(Activity from) {
        // Robolectric records started activities without launching them; this returns the latest
        // recorded intent.
        return shadowOf(from).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        // Idling first applies pending adapter updates. Laying out 1000 by 10000 pixels gives
        // every row of these short lists a view holder.
        shadowOf(getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(RecyclerView list, int id) {
        // Reads the given TextView from every adapter position, in order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int titleColor(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.text11)).getCurrentTextColor();
    }

    private int color(int id) {
        // Resolves a colour resource to the int that getCurrentTextColor returns, so the two can
        // be compared.
        return context.getResources().getColor(id);
    }

    private List<Integer> answers(int attemptId) {
        // my_answer is 0 for a question left blank, as the list 1, 3, 0 above shows.
        List<Integer> out = new ArrayList<>();
        for (TestExamQuestion q : TestExamQuestionModel.GetTestExamQuestionByMyExamId(context, attemptId))
            out.add(q.my_answer);
        return out;
    }
}
