/*
 * Robolectric tests for the product and exam comment screens, run against the stub server that
 * TestSupport provides. A screen is reached either by clicking through from PartitionActivity or
 * ExamQuestionActivity, or by building it directly from an intent. Every screen then goes through
 * loaded(), which waits until its SwipeRefreshLayout stops refreshing. After that, row() forces a
 * layout of the RecyclerView so that individual rows can be read. sendAndCheck checks the empty,
 * blank and typed send paths against the server's own stored observation list. One test
 * temporarily adds entries to the server's observation maps, and another changes the base URL
 * system property.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.BookServer;
import torbevan.shahpasand.com.englishbookkosari.shop.exam_observ.ExamObsevationActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.exam_question.ExamQuestionActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.partition.PartitionActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.product_observ.ProductObsevationActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's and an exam's comments, loaded from the server and sent to it. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * The application context, fetched again by setUp before each test.
     */
    private Context context;

    @Before
    public void setUp() {
        context = TestSupport.app();
    }

    @After
    public void tearDown() {
        TestSupport.endGlide();
    }

    @Test
    public void productComments() {
        TestSupport.signUp(context); // PartitionActivity reads the synced product
        // Product 1 with title "Book 1"; the same title is expected later in the comments screen
        // header.
        Intent toPartition = new Intent(context, PartitionActivity.class)
                .putExtra("product", 1).putExtra("text_title", "Book 1");
        Activity partition = Robolectric.buildActivity(PartitionActivity.class, toPartition).setup().get();
        partition.findViewById(R.id.observation).performClick();
        // Robolectric only records the intent that the click starts, so the next screen is built
        // from that intent by hand.
        Intent next = shadowOf(partition).getNextStartedActivity();
        ProductObsevationActivity screen = loaded(Robolectric.buildActivity(ProductObsevationActivity.class, next).setup().get());
        assertEquals("Book 1", text(screen.findViewById(R.id.titles)));
        // The height of 10000 pixels is tall enough that row 0 gets a laid-out view holder.
        View first = row(screen, 0, 10000);
        assertEquals("درس خیلی خوبی بود.", text(first.findViewById(R.id.text1)));
        assertEquals("ممنون از نظر شما.", text(first.findViewById(R.id.text4)));
        // layer1 is visible because this first comment carries an answer (text4); the exam comment
        // below has none, and its layer1 is GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.layer1).getVisibility());

        // The server's stored list for product 1 is passed in, so a growing size proves that a
        // post really arrived.
        sendAndCheck(screen, TestSupport.server().productObservations.get(1));
    }

    @Test
    public void examComments() {
        Intent toExam = new Intent(context, ExamQuestionActivity.class)
                .putExtra("exam_id", 1).putExtra("text_title", "Lesson 1 Quiz");
        Activity exam = Robolectric.buildActivity(ExamQuestionActivity.class, toExam).setup().get();
        exam.findViewById(R.id.extra_icon).performClick();
        Intent next = shadowOf(exam).getNextStartedActivity();
        ExamObsevationActivity screen = loaded(Robolectric.buildActivity(ExamObsevationActivity.class, next).setup().get());
        assertEquals("Lesson 1 Quiz", text(screen.findViewById(R.id.titles)));
        View first = row(screen, 0, 10000);
        assertEquals("سوال دوم کمی سخت بود.", text(first.findViewById(R.id.text1)));
        assertEquals(View.GONE, first.findViewById(R.id.layer1).getVisibility());

        sendAndCheck(screen, TestSupport.server().examObservations.get(1));
    }

    @Test
    public void noCommentsYetAndServerDown() throws Exception {
        // Product master_id 2 and exam_id 3 have no comments on the stub server, so both screens
        // show the empty layout.
        Activity product = open(ProductObsevationActivity.class, "master_id", 2);
        Activity exam = open(ExamObsevationActivity.class, "exam_id", 3);
        for (Activity screen : List.of(product, exam)) {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());
            assertEquals("هنوز نظری ثبت نشده است", text(screen.findViewById(R.id.textView)));
        }

        // Binding to port 0 gets a free port, and the socket closes again, so nothing is listening
        // there and every request to it fails.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Only screens opened after this line use the dead address; the two screens above have
        // already loaded.
        System.setProperty("englishbook.base_url", "http://127.0.0.1:" + port + "/");
        for (Activity screen : List.of(open(ProductObsevationActivity.class, "master_id", 1),
                open(ExamObsevationActivity.class, "exam_id", 1))) {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.error_connect_layer).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.recyclerview).getVisibility());
            TestSupport.fill(screen, R.id.my_message, "Hello");
            screen.findViewById(R.id.sending_message).performClick();
            // loaded waits until the failed send has ended the refresh.
            loaded(screen);
            assertEquals("خطا در ارسال پیام.مجددا تلاش کنید", TestSupport.lastMessage());
            // After a failed send, the typed text stays in the field and the send button is
            // enabled again, so the user can retry.
            assertEquals("Hello", text(screen.findViewById(R.id.my_message)));
            assertTrue(screen.findViewById(R.id.sending_message).isEnabled());
        }
    }

    @Test
    public void recycledRowsShowTheirOwnAnswer() {
        // The server is shared with the other tests, so the finally block removes the id-3 entries
        // added here.
        BookServer server = TestSupport.server();
        try {
            for (Map<Integer, List<BookServer.Observation>> all : List.of(server.productObservations, server.examObservations)) {
                List<BookServer.Observation> list = new CopyOnWriteArrayList<>();
                // There are 30 comments, m0 to m29. Only every third one (0, 3, …, 27) has an
                // answer, which makes 10 answered rows.
                for (int i = 0; i < 30; i++) {
                    BookServer.Observation o = new BookServer.Observation();
                    o.message = "m" + i;
                    o.answer = i % 3 == 0 ? "a" + i : "";
                    list.add(o);
                }
                all.put(3, list);
            }
            for (Activity screen : List.of(open(ProductObsevationActivity.class, "master_id", 3),
                    open(ExamObsevationActivity.class, "exam_id", 3))) {
                RecyclerView rows = screen.findViewById(R.id.recyclerview);
                for (int step = 0; step < 60; step++) {
                    // Steps 0 to 29 give positions 0 to 29, and steps 30 to 59 give 29 back down
                    // to 0 (59-30=29, 59-59=0).
                    int i = step < 30 ? step : 59 - step; // down the list and back up
                    rows.scrollToPosition(i);
                    // A height of 300 lays out only a few rows, so scrolling reuses view holders.
                    // A holder reused from an answered row must not keep layer1 visible.
                    View row = row(screen, i, 300);
                    assertEquals("m" + i, text(row.findViewById(R.id.text1)));
                    assertEquals("row " + i, i % 3 == 0 ? View.VISIBLE : View.GONE,
                            row.findViewById(R.id.layer1).getVisibility());
                }
            }
        } finally {
            server.productObservations.remove(3);
            server.examObservations.remove(3);
        }
    }

    // ------------------------------------------------------------------ steps

    /**
     * Empty text is refused without a call; blank text the server refuses stays in the field; a
     * typed one reaches the server and clears the field.
     */
    private static void sendAndCheck(Activity screen, List<BookServer.Observation> stored) {
        int before = stored.size();
        // With the field empty, the check happens on the screen without a request, so idling the
        // main looper is enough and the stored size stays the same.
        screen.findViewById(R.id.sending_message).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("متن پیام خود را وارد کنید", TestSupport.lastMessage());
        assertEquals(before, stored.size());

        // Two blank spaces are sent and then refused. loaded waits for that round trip, and the
        // prompt differs from the empty-field one above.
        TestSupport.fill(screen, R.id.my_message, "  ");
        screen.findViewById(R.id.sending_message).performClick();
        loaded(screen);
        assertEquals("متن پیام را وارد کنید", TestSupport.lastMessage());
        assertEquals("  ", text(screen.findViewById(R.id.my_message)));
        assertEquals(before, stored.size());

        // nanoTime makes the text unique, so the entry at index before can only be this send.
        String message = "Comment " + System.nanoTime();
        TestSupport.fill(screen, R.id.my_message, message);
        screen.findViewById(R.id.sending_message).performClick();
        loaded(screen);
        assertEquals("پیام شما ثبت شد", TestSupport.lastMessage());
        assertEquals(before + 1, stored.size());
        assertEquals(message, stored.get(before).message);
        // Only a successful send clears the field; the refused blank text above stayed in it.
        assertEquals("", text(screen.findViewById(R.id.my_message)));
    }

    private Activity open(Class<? extends Activity> type, String key, int id) {
        // Builds the screen with a single int extra, then waits until its first load ends.
        Intent intent = new Intent(context, type).putExtra(key, id);
        return loaded(Robolectric.buildActivity(type, intent).setup().get());
    }

    /**
     * Returns the same screen so that calls can wrap a build expression; waitUntil polls until
     * refreshing is false.
     */
    private static <A extends Activity> A loaded(A screen) {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.SwipeRefreshLayout);
        TestSupport.waitUntil(() -> !swipe.isRefreshing());
        return screen;
    }

    private static View row(Activity screen, int position, int height) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measures exactly 1000 pixels wide by the given height and lays out the list. Only rows
        // that fit get view holders, so for any other position findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, height);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts to TextView, so a view of another type throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
