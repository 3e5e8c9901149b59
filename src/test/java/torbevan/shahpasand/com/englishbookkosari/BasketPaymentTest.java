/*
 * Robolectric tests for the basket kept in BasketSellModel and for PaymentActivity, which lists
 * and pays for it, against the stub server. Navigation comes from CatalogueTest's helpers. The
 * static helpers here read the total, answer the delete dialog and press a pay button until the
 * bank view intent appears. In the payment flow, the id in the bank URL ties the app's request to
 * server.payments. Flipping that record's paid flag decides whether a second return from the bank
 * clears the basket and writes purchases to BookSellListModel.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.BookServer;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.shop.payment.PaymentActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.product.ProductActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BasketSellModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookSellListModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.click;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.open;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.partitions;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.products;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.row;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.rows;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.text;

/** The basket (add, total, delete, empty) and paying for it. */
@RunWith(RobolectricTestRunner.class)
public class BasketPaymentTest {

    /**
     * The total is shown as formatted text with thousands separators and the currency word, for
     * example "170,000 ریال".
     */
    static String total(Activity payment) {
        return ((android.widget.TextView) payment.findViewById(R.id.prices)).getText().toString();
    }

    /** Taps the row's delete icon and answers the confirmation with yes or no. */
    static void delete(Activity payment, int row, boolean yes) {
        // On a payment row, image1 is the delete icon. On a product row the same id adds the
        // product to the basket.
        row(payment, row).findViewById(R.id.image1).performClick();
        assertEquals("گزینه مورد نظر از سبدخرید حذف شود؟", TestSupport.lastMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(yes ? R.id.btn_yes : R.id.btn_no).performClick();
    }

    /** Clicks the pay button and waits for the bank page: an ACTION_VIEW for result 101. */
    static ShadowActivity.IntentForResult[] toBank(Activity activity, int button) {
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivityForResult() != null) ;
        activity.findViewById(button).performClick();
        // The one-element array lets the lambda store the intent it found.
        ShadowActivity.IntentForResult[] bank = new ShadowActivity.IntentForResult[1];
        TestSupport.waitUntil(() -> (bank[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_VIEW, bank[0].intent.getAction());
        // 101 is the request code the app uses for the bank page. The test uses it to match the
        // result it feeds back.
        assertEquals(101, bank[0].requestCode);
        return bank;
    }

    @Test
    public void basketAddsOnceTotalsDeletesAndRefusesEmptyPay() {
        Context context = TestSupport.app();
        TestSupport.signUp(context);
        ProductActivity lessons = products(context, 1);
        row(lessons, 1).findViewById(R.id.image1).performClick();
        assertEquals("به سبد خرید اضافه شد", TestSupport.lastMessage());
        // A second tap on the same product leaves one basket row, so adding is idempotent per
        // product.
        row(lessons, 1).findViewById(R.id.image1).performClick();
        assertEquals(1, BasketSellModel.Count(context));
        // The first product of master group 3 is the 120,000 one, later titled Present Simple.
        row(products(context, 3), 0).findViewById(R.id.image1).performClick();

        // The basket icon on the product list opens PaymentActivity.
        PaymentActivity payment = open(PaymentActivity.class, click(lessons, lessons.findViewById(R.id.extra_icon)));
        assertEquals(2, rows(payment));
        // The total adds both rows: 50,000 + 120,000 = 170,000.
        assertEquals("170,000 ریال", total(payment));
        // Row order in the payment list is not assumed. The index of Lesson 2 is found by its
        // title.
        int lesson2 = text(row(payment, 0), R.id.text1).equals("Lesson 2: Family") ? 0 : 1;
        assertEquals("50,000 ریال", text(row(payment, lesson2), R.id.text2));
        // Answering no keeps both rows. Answering yes removes that row and lowers the total to
        // 120,000.
        delete(payment, lesson2, false);
        assertEquals(2, rows(payment));
        delete(payment, lesson2, true);
        assertEquals(1, rows(payment));
        assertEquals("Present Simple", text(row(payment, 0), R.id.text1));
        assertEquals("120,000 ریال", total(payment));
        delete(payment, 0, true);
        assertEquals(0, BasketSellModel.Count(context));
        assertEquals(View.VISIBLE, payment.findViewById(R.id.empty_recyclerview).getVisibility());
        // With the basket emptied, the empty view shows and the total reads 0.
        assertEquals("0 ریال", total(payment));
        // With an empty basket, pay only shows the empty-basket message and starts no bank page.
        payment.findViewById(R.id.sell_request).performClick();
        assertEquals("سبد خرید خالی است", TestSupport.lastMessage());
    }

    @Test
    public void payOpensBankChecksOnReturnAndUnlocksOnlyWhenPaid() {
        Context context = TestSupport.app();
        BookServer server = TestSupport.server();
        TestSupport.signUp(context);
        // Row 1 of master group 1 is the 50,000 product, id 2.
        row(products(context, 1), 1).findViewById(R.id.image1).performClick();
        PaymentActivity payment = open(PaymentActivity.class, new Intent(context, PaymentActivity.class));
        ShadowActivity shadow = shadowOf(payment);
        ShadowActivity.IntentForResult[] bank = toBank(payment, R.id.sell_request);
        // The bank URL ends in the payment id, which is the key into server.payments.
        int id = Integer.parseInt(bank[0].intent.getData().getLastPathSegment());
        // The server recorded product 2 and 50000, the same number as the price label.
        assertEquals(Arrays.asList(2), server.payments.get(id).productIds);
        assertEquals(50000, server.payments.get(id).amount);

        // Back from the bank unpaid: the basket stays, nothing unlocks.
        shadow.receiveResult(bank[0].intent, Activity.RESULT_OK, null);
        // The app asks again on return and, while the payment is unpaid, shows the not-paid
        // message and keeps the basket. Product 2's partitions stay locked.
        TestSupport.waitUntil(() -> "پرداخت انجام نشده است".equals(TestSupport.lastMessage()));
        assertEquals(1, BasketSellModel.Count(context));
        assertEquals(0, rows(partitions(context, 2)));

        // Marking the server's record paid makes the same replayed result succeed.
        server.payments.get(id).paid = true;
        shadow.receiveResult(bank[0].intent, Activity.RESULT_OK, null);
        // Purchase rows appear asynchronously, so the test waits for them before checking.
        TestSupport.waitUntil(() -> BookSellListModel.Count(context) > 0);
        assertEquals(0, BasketSellModel.Count(context));
        assertEquals(View.VISIBLE, payment.findViewById(R.id.empty_recyclerview).getVisibility());
        // Only the paid product unlocks: product 2 shows the bought label and 2 partitions, while
        // product 3 still has none.
        assertEquals("خریداری شده", text(row(products(context, 1), 1), R.id.text2));
        assertEquals(2, rows(partitions(context, 2)));
        assertEquals(0, rows(partitions(context, 3)));
    }

    @Test
    public void payWithoutAccountShowsServerMessageAndOpensNoBank() {
        Context context = TestSupport.app();
        // Syncs the shop data with no account signed in, so products exist to add. The sync is
        // asynchronous, hence the wait.
        RemoteControl.UpdateShopData(null, context, false, null);
        TestSupport.waitUntil(() -> ProductModel.Count(context) > 0);
        row(products(context, 3), 0).findViewById(R.id.image1).performClick();
        PaymentActivity payment = open(PaymentActivity.class, new Intent(context, PaymentActivity.class));
        payment.findViewById(R.id.sell_request).performClick();
        // The server refuses payment without an account. No activity is started and the basket row
        // stays.
        TestSupport.waitUntil(() -> "ابتدا وارد حساب کاربری شوید".equals(TestSupport.lastMessage()));
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertEquals(1, BasketSellModel.Count(context));
    }
}
