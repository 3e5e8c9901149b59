/*
 * Checks the full shop sync started from two places: the main screen's update card and the book
 * list's drawer item. fillStale puts one row with id 99 in each of the nine shop tables plus a
 * single basket row, and counts reads the nine table sizes in a fixed order so whole states
 * compare at once. A successful sync must replace every table with the server's data, including
 * the user's paid book and subscription, and keep the basket; a refused connection or a reply with
 * code 0 must leave every count and the stale product as they were. Completion is detected through
 * the last message shown.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Dialog;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import stubserver.BookServer;
import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;
import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;
import torbevan.shahpasand.com.englishbookkosari.model.BookSellList;
import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook;
import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;
import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;
import torbevan.shahpasand.com.englishbookkosari.model.Partition;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.shop.high_level_book.HighLevelBookActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BasketSellModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookGroupModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookSellListModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ExamQuestionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.HighLevelBookModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.MasterExamModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.MasterGroupModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.PartitionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.SubscriptionSellModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbevan.shahpasand.com.englishbookkosari.TestSupport.lastMessage;
import static torbevan.shahpasand.com.englishbookkosari.TestSupport.waitUntil;

/** The get_all_data sync replaces the nine shop tables (basket kept); a failed or code-0 sync changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * Message expected when the connection fails, compared with TestSupport.lastMessage.
     */
    private static final String FAILED = "خطا در اتصال به اینترنت. مجددا تلاش کنید";
    private Context context;

    @Before
    public void setUp() {
        context = TestSupport.app();
    }

    @Test
    public void updateCardAndDrawerItemReplaceTheNineTablesAndKeepTheBasket() {
        TestSupport.signUp(context);
        BookServer server = TestSupport.server();
        // The signed-up user's id links a paid book payment for product 2 and a paid 30-day
        // subscription to plan 1, so each sell table gets one row back from the sync.
        int user = MySharedPreferences.get(context, "USER_ID", 0);
        BookServer.Payment payment = new BookServer.Payment();
        // The id is the map size plus one, for example 1 when the server has no payments yet.
        payment.id = server.payments.size() + 1;
        payment.userId = user;
        payment.productIds.add(2);
        payment.paid = true;
        server.payments.put(payment.id, payment);
        BookServer.SubscriptionSale sale = new BookServer.SubscriptionSale();
        sale.id = server.subscriptionSells.size() + 1;
        sale.userId = user;
        sale.planId = 1;
        sale.days = 30;
        sale.paid = true;
        server.subscriptionSells.put(sale.id, sale);

        fillStale();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.update_data).performClick();
        // Taken right after the click, the latest dialog is the loading dialog, which must be
        // closed once the sync ends.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> "اطلاعات به روز شد".equals(lastMessage()));
        assertFalse(loading.isShowing());
        // In counts() order: 1 subscription sale, 1 book sale, 2 high-level books, 3 groups, 3
        // master groups, 3 products, 7 partitions, 3 exams and 8 questions, matching the server's
        // data alone.
        assertArrayEquals(new int[]{1, 1, 2, 3, 3, 3, 7, 3, 8}, counts());
        assertEquals(Integer.valueOf(2), BookSellListModel.GetAll(context).get(0).product_id);
        assertEquals(Integer.valueOf(1), SubscriptionSellModel.GetAll(context).get(0).subscription_id);
        assertEquals(1, BasketSellModel.Count(context));

        fillStale();
        HighLevelBookActivity list = Robolectric.buildActivity(HighLevelBookActivity.class).setup().get();
        list.findViewById(R.id.update_data).performClick();
        // The drawer path finishes the list activity and starts it again, as asserted below.
        waitUntil(list::isFinishing);
        assertArrayEquals(new int[]{1, 1, 2, 3, 3, 3, 7, 3, 8}, counts());
        // The stale product 99 is gone after this sync as well.
        assertTrue(ProductModel.GetProductById(context, 99) == null);
        assertEquals(1, BasketSellModel.Count(context));
        assertEquals(HighLevelBookActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableServerOrCodeZeroLeavesTheTablesAsTheyWere() throws Exception {
        // Only the sign-in flag is set; this test creates no user on the server.
        MySharedPreferences.put(context, "SIGN_USER", true);
        fillStale();
        int[] before = counts();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        int closed;
        // Binding port 0 takes a free port; closing the socket at the end of the try leaves that
        // port with no listener, so connections are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        System.setProperty("englishbook.base_url", "http://127.0.0.1:" + closed + "/api/");
        main.findViewById(R.id.update_data).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> FAILED.equals(lastMessage()));
        assertFalse(loading.isShowing());
        // The failed sync must leave every table count as it was before.
        assertArrayEquals(before, counts());

        // A local server that answers every path with HTTP 200 and a JSON body whose code is 0
        // tests that branch apart from a network failure.
        HttpServer zero = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        zero.createContext("/", ex -> {
            byte[] body = "{\"code\":0,\"msg\":\"اطلاعاتی یافت نشد\"}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length sent is the UTF-8 byte count, not the string length, because the message
            // has non-ASCII letters.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        zero.start();
        try {
            System.setProperty("englishbook.base_url", "http://127.0.0.1:" + zero.getAddress().getPort() + "/api/");
            main.findViewById(R.id.update_data).performClick();
            // The server's msg text is what the app shows for a code-0 reply.
            waitUntil(() -> "اطلاعاتی یافت نشد".equals(lastMessage()));
            assertArrayEquals(before, counts());
            assertEquals("stale", ProductModel.GetProductById(context, 99).title);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            zero.stop(0);
        }
    }

    /** One row with id 99 in each of the nine shop tables and one basket row. */
    private void fillStale() {
        SubscriptionSell subscription = new SubscriptionSell();
        subscription.id = 99;
        SubscriptionSellModel.InsertAll(context, subscription);
        BookSellList bought = new BookSellList();
        bought.id = 99;
        BookSellListModel.InsertAll(context, bought);
        HighLevelBook book = new HighLevelBook();
        book.id = 99;
        HighLevelBookModel.InsertAll(context, book);
        BookGroup group = new BookGroup();
        group.id = 99;
        BookGroupModel.InsertAll(context, group);
        MasterGroup master = new MasterGroup();
        master.id = 99;
        MasterGroupModel.InsertAll(context, master);
        Product product = new Product();
        product.id = 99;
        product.title = "stale";
        ProductModel.InsertAll(context, product);
        Partition partition = new Partition();
        partition.id = 99;
        PartitionModel.InsertAll(context, partition);
        MasterExam exam = new MasterExam();
        exam.id = 99;
        MasterExamModel.InsertAll(context, exam);
        ExamQuestion question = new ExamQuestion();
        question.id = 99;
        ExamQuestionModel.InsertAll(context, question);
        // Clearing first leaves exactly one basket row whatever earlier steps added, so a count of
        // 1 after each sync shows the basket was kept.
        BasketSellModel.DeleteAll(context);
        BasketSell basket = new BasketSell();
        basket.product_id = 3;
        BasketSellModel.InsertAll(context, basket);
    }

    private int[] counts() {
        // The order here fixes the meaning of each position in the expected arrays.
        return new int[]{SubscriptionSellModel.Count(context), BookSellListModel.Count(context),
                HighLevelBookModel.Count(context), BookGroupModel.Count(context), MasterGroupModel.Count(context),
                ProductModel.Count(context), PartitionModel.Count(context), MasterExamModel.Count(context),
                ExamQuestionModel.Count(context)};
    }
}
