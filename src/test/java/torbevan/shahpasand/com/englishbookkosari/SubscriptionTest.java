/*
 * Walks the subscription flow against the stub server: a plan list with a struck-through full
 * price on the discounted plan, the plan detail, the bank intent and the check made when the bank
 * screen returns. The first return finds the sale unpaid, shows a message and unlocks nothing;
 * once the server marks the sale paid, a second return stores the subscription, and product 3
 * shows as covered with its partition listed. The second test starts with an unreachable base url,
 * expects the error layer, then reloads the plans through the refresh listener.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import stubserver.BookServer;
import torbevan.shahpasand.com.englishbookkosari.shop.high_level_book.HighLevelBookActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.SubscriptionSellModel;
import torbevan.shahpasand.com.englishbookkosari.subscription.SubscriptionActivity;
import torbevan.shahpasand.com.englishbookkosari.subscription.detail.SubscriptionDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.click;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.open;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.partitions;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.products;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.row;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.rows;
import static torbevan.shahpasand.com.englishbookkosari.CatalogueTest.text;

/** Plans with discounts, plan detail, buy, check on return; a paid sell unlocks paid products. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void plansDetailBuyAndCheckOnReturn() {
        Context context = TestSupport.app();
        BookServer server = TestSupport.server();
        TestSupport.signUp(context);
        HighLevelBookActivity books = Robolectric.buildActivity(HighLevelBookActivity.class).setup().get();
        // The subscription button's intent opens the plan list, as a tap would.
        SubscriptionActivity plans = open(SubscriptionActivity.class, click(books, books.findViewById(R.id.subscription)));
        RecyclerView list = plans.findViewById(R.id.recyclerview);
        // The adapter is present only once the plan list has loaded, so it marks the end of the
        // load.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, rows(plans));
        assertEquals("100,000 ریال", text(row(plans, 0), R.id.text2));
        // Plan 0 has no discount, so its full-price field is hidden; plan 1 shows 180,000 with the
        // full 240,000 struck through.
        assertEquals(View.GONE, row(plans, 0).findViewById(R.id.text3).getVisibility());
        TextView full = row(plans, 1).findViewById(R.id.text3);
        assertEquals("180,000 ریال", text(row(plans, 1), R.id.text2));
        assertEquals("240,000 ریال", full.getText().toString());
        assertTrue((full.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        SubscriptionDetailActivity detail = open(SubscriptionDetailActivity.class,
                click(plans, row(plans, 1).findViewById(R.id.main_layer)));
        assertEquals("اشتراک سه ماهه", text(detail.getWindow().getDecorView(), R.id.titles));
        assertEquals("240,000 ریال", text(detail.getWindow().getDecorView(), R.id.text1));
        assertEquals("180,000 ریال", text(detail.getWindow().getDecorView(), R.id.text2));

        ShadowActivity shadow = shadowOf(detail);
        // toBank presses btn1 and returns the intents started for a result; the last path segment
        // of the first is the new sale's id on the server.
        ShadowActivity.IntentForResult[] bank = BasketPaymentTest.toBank(detail, R.id.btn1);
        int id = Integer.parseInt(bank[0].intent.getData().getLastPathSegment());
        assertEquals(2, server.subscriptionSells.get(id).planId);
        // The sale records plan 2 at the discounted 180,000, not the full 240,000.
        assertEquals(180000, server.subscriptionSells.get(id).price);

        // RESULT_OK alone grants nothing: the app's check finds the sale still unpaid on the
        // server.
        shadow.receiveResult(bank[0].intent, Activity.RESULT_OK, null);
        TestSupport.waitUntil(() -> "پرداخت انجام نشده است".equals(TestSupport.lastMessage()));
        assertEquals(0, SubscriptionSellModel.Count(context));
        // Product 3 still shows its 120,000 price, so nothing was unlocked.
        assertEquals("120,000 ریال", text(row(products(context, 3), 0), R.id.text2));

        // Marking the sale paid on the server makes the same return succeed.
        server.subscriptionSells.get(id).paid = true;
        shadow.receiveResult(bank[0].intent, Activity.RESULT_OK, null);
        TestSupport.waitUntil(() -> SubscriptionSellModel.Count(context) > 0);
        assertEquals(1, SubscriptionSellModel.Active(context));
        // Product 3 now shows the subscription label instead of a price, and its partition list
        // has one row.
        assertEquals("اشتراک", text(row(products(context, 3), 0), R.id.text2));
        assertEquals(1, rows(partitions(context, 3)));
    }

    @Test
    public void planListShowsErrorWhenServerUnreachableAndReloadsOnPull() throws Exception {
        Context context = TestSupport.app();
        // Pointing the base url at port 1 on the local host makes the plan request fail.
        System.setProperty("englishbook.base_url", "http://127.0.0.1:1/api/");
        SubscriptionActivity plans = open(SubscriptionActivity.class, new Intent(context, SubscriptionActivity.class));
        View error = plans.findViewById(R.id.error_connect_layer);
        TestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plans.findViewById(R.id.recyclerview).getVisibility());

        // The refresh below must load two plans, so this call has to leave a reachable stub
        // server.
        TestSupport.server();
        SwipeRefreshLayout swipe = plans.findViewById(R.id.SwipeRefreshLayout);
        // SwipeRefreshLayout exposes no way to fire its listener, so its private mListener field
        // is read and onRefresh called as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestSupport.waitUntil(() -> rows(plans) == 2);
        assertEquals(View.GONE, error.getVisibility());
        // After a successful reload the error layer is gone and the spinner has stopped.
        assertFalse(swipe.isRefreshing());
    }
}
