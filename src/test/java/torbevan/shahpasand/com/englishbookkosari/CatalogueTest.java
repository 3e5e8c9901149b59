/*
 * Robolectric tests walk the shop screens against the stub server: high-level books, book groups,
 * master groups, products and partitions, plus favourites and the drawer. Each step clicks a row,
 * takes the intent the click started, and builds the next screen from it. The helpers at the top
 * are shared with BasketPaymentTest. The product labels and whether partitions show are driven by
 * rows inserted directly into the purchase and subscription tables, with no server involved.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torbevan.shahpasand.com.englishbookkosari.favorite.FavoriteActivity;
import torbevan.shahpasand.com.englishbookkosari.model.BookSellList;
import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionSell;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.shop.book_group.BookGroupActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.high_level_book.HighLevelBookActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.master_group.MasterGroupActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.partition.PartitionActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.payment.PaymentActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.product.ProductActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.show_image.ShowImageActivity;
import torbevan.shahpasand.com.englishbookkosari.show_pdf.ShowPdfActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookSellListModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.FavoriteModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.SubscriptionSellModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and search, read a product, favourites; the label and purchase-check rules. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /** Lays the list out tall enough for every row and returns row i. */
    static View row(Activity activity, int i) {
        // The list is forced to 720 by 6000 pixels, so every row of these short lists is laid out
        // and has a holder. A position outside the laid-out range returns null, and the following
        // call then throws a NullPointerException.
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // A hidden list counts as 0 even if its adapter holds items, so empty-state screens read
        // as empty.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the activity the click started. */
    static Intent click(Activity activity, View view) {
        view.performClick();
        // Pops the next started intent. If the click started nothing, this returns null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static ProductActivity products(Context context, int masterGroup) {
        return open(ProductActivity.class, new Intent(context, ProductActivity.class).putExtra("master_group", masterGroup));
    }

    static PartitionActivity partitions(Context context, int product) {
        return open(PartitionActivity.class, new Intent(context, PartitionActivity.class).putExtra("product", product));
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones.
        TestSupport.endGlide();
    }

    @Test
    public void browseAndSearchDownToProductLabels() {
        Context context = TestSupport.app();
        TestSupport.signUp(context);
        HighLevelBookActivity books = Robolectric.buildActivity(HighLevelBookActivity.class).setup().get();
        assertEquals(2, rows(books));
        // The back icon on this screen opens the drawer on the END side.
        books.findViewById(R.id.back_icon).performClick();
        DrawerLayout drawer = books.findViewById(R.id.drawer_layout);
        // 40 passes of 25 ms each give one simulated second for the drawer to finish opening.
        for (int i = 0; i < 40; i++) { // the slide runs in computeScroll, which no draw calls here
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        assertEquals("Sara Ahmadi", text(books.getWindow().getDecorView(), R.id.name_family));
        assertEquals(PaymentActivity.class.getName(),
                click(books, books.findViewById(R.id.basket_list)).getComponent().getClassName());
        // Typing in titles filters the list, here from 2 rows to 1. A filter with no match shows
        // the empty layout.
        TestSupport.fill(books, R.id.titles, "Book 2");
        assertEquals(1, rows(books));
        assertEquals("English Book 2", text(row(books, 0), R.id.text1));
        TestSupport.fill(books, R.id.titles, "nothing like this");
        assertEquals(View.VISIBLE, books.findViewById(R.id.empty_layout).getVisibility());
        // Clearing the filter restores the full list before row 0 is opened.
        TestSupport.fill(books, R.id.titles, "");

        Intent intent = click(books, row(books, 0).findViewById(R.id.main_layer));
        BookGroupActivity groups = open(BookGroupActivity.class, intent);
        assertEquals(2, rows(groups));
        TestSupport.fill(groups, R.id.titles, "Work");
        assertEquals("Work Book", text(row(groups, 0), R.id.text1));
        TestSupport.fill(groups, R.id.titles, "");

        MasterGroupActivity masters = open(MasterGroupActivity.class, click(groups, row(groups, 0).findViewById(R.id.main_layer)));
        assertEquals(1, rows(masters));
        assertEquals("Unit 1", text(row(masters, 0), R.id.text1));

        ProductActivity products = open(ProductActivity.class, click(masters, row(masters, 0).findViewById(R.id.main_layer)));
        TestSupport.fill(products, R.id.titles, "Family");
        assertEquals("Lesson 2: Family", text(row(products, 0), R.id.text1));
        assertEquals(1, rows(products));
        TestSupport.fill(products, R.id.titles, "");
        // A free product shows the free label and no basket icon. The priced one shows 50,000 and
        // the icon.
        assertEquals("رایگان", text(row(products, 0), R.id.text2));
        assertEquals(View.GONE, row(products, 0).findViewById(R.id.image1).getVisibility());
        assertEquals("50,000 ریال", text(row(products, 1), R.id.text2));
        assertEquals(View.VISIBLE, row(products, 1).findViewById(R.id.image1).getVisibility());
        Intent partition = click(products, row(products, 1).findViewById(R.id.main_layer));
        assertEquals(PartitionActivity.class.getName(), partition.getComponent().getClassName());
        // Row 1 opens partitions with the extra "product" set to 2, the id later used for payment.
        assertEquals(2, partition.getIntExtra("product", 0));
    }

    @Test
    public void drawerFollowsSignInOnReturn() {
        Context context = TestSupport.app();
        HighLevelBookActivity books = Robolectric.buildActivity(HighLevelBookActivity.class).setup().get();
        // Signed out, the drawer hides the name and the basket entry.
        assertEquals(View.GONE, books.findViewById(R.id.name_family).getVisibility());
        assertEquals(View.GONE, books.findViewById(R.id.basket_list).getVisibility());
        // button2 starts sign-up. The account is then made through TestSupport, and RESULT_OK is
        // handed back with the stored intent, after which the drawer shows the signed-in items.
        Intent signUp = click(books, books.findViewById(R.id.button2));
        TestSupport.signUp(context);
        shadowOf(books).receiveResult(signUp, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, books.findViewById(R.id.name_family).getVisibility());
        assertEquals("Sara Ahmadi", text(books.getWindow().getDecorView(), R.id.name_family));
        assertEquals(View.VISIBLE, books.findViewById(R.id.basket_list).getVisibility());
        assertEquals(View.VISIBLE, books.findViewById(R.id.subscription).getVisibility());
        assertEquals(View.GONE, books.findViewById(R.id.sign_up).getVisibility());
    }

    @Test
    public void readFreeProduct() {
        Context context = TestSupport.app();
        TestSupport.signUp(context);
        // Font size 22 is stored as sp. The row's text size is expected in pixels: 22 ×
        // scaledDensity, within 0.01.
        MySharedPreferences.put(context, MySharedPreferences.FONT_SIZE, 22);
        PartitionActivity activity = partitions(context, 1);
        assertEquals(4, rows(activity));
        TextView text = row(activity, 0).findViewById(R.id.text1);
        // The text is trimmed before comparison.
        assertEquals("Hello!\n\nسلام به معنی Hello است.", text.getText().toString().trim());
        assertEquals(22f * context.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);

        View picture = row(activity, 1);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.image1).getVisibility());
        Intent image = click(activity, picture.findViewById(R.id.image1));
        assertEquals(ShowImageActivity.class.getName(), image.getComponent().getClassName());
        // The image row opens ShowImageActivity with the image URL as an extra.
        assertTrue(image.getStringExtra("image_url").endsWith("/greetings.png"));

        View pdf = row(activity, 2);
        // The PDF row hides the player and opens ShowPdfActivity with an https URL on the local
        // stub server.
        assertEquals(View.GONE, pdf.findViewById(R.id.player_view).getVisibility());
        Intent show = click(activity, pdf.findViewById(R.id.show_pdf));
        assertEquals(ShowPdfActivity.class.getName(), show.getComponent().getClassName());
        assertTrue(show.getStringExtra("url").startsWith("https://127.0.0.1:"));

        View video = row(activity, 3);
        assertEquals(View.VISIBLE, video.findViewById(R.id.player_view).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.show_pdf).getVisibility());
        // Scrolled off and back, the row is bound again: its earlier player is released.
        SimpleExoPlayer first = ((SimpleExoPlayerView) video.findViewById(R.id.player_view)).getPlayer();
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().notifyItemChanged(3);
        assertNotSame(first, ((SimpleExoPlayerView) row(activity, 3).findViewById(R.id.player_view)).getPlayer());
        assertTrue(first.isReleased());
    }

    @Test
    public void starTogglesFavouriteListedOnFavouriteScreen() {
        Context context = TestSupport.app();
        TestSupport.signUp(context);
        PartitionActivity activity = partitions(context, 1);
        // The star on product 1's partition screen toggles a favourite. A first tap adds one row,
        // and a second tap removes it.
        activity.findViewById(R.id.extra_icon).performClick();
        assertEquals(1, FavoriteModel.Count(context));
        HighLevelBookActivity books = Robolectric.buildActivity(HighLevelBookActivity.class).setup().get();
        FavoriteActivity favorites = open(FavoriteActivity.class, click(books, books.findViewById(R.id.go_to_star)));
        assertEquals(1, rows(favorites));
        assertEquals("Lesson 1: Greetings", text(row(favorites, 0), R.id.text1));

        activity.findViewById(R.id.extra_icon).performClick();
        assertEquals(0, FavoriteModel.Count(context));
        // A fresh FavoriteActivity is built so it reads the table after the removal.
        favorites = open(FavoriteActivity.class, new Intent(context, FavoriteActivity.class));
        assertEquals(0, rows(favorites));
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void labelsAndPurchaseCheckFollowFreeBoughtAndSubscription() throws Exception {
        Context context = TestSupport.app();
        TestSupport.signUp(context);
        // A paid product nobody bought: price label, no partitions, star and bottom bar hidden.
        assertEquals("120,000 ریال", text(row(products(context, 3), 0), R.id.text2));
        // Kept open so the pull-to-refresh below can show the same screen changing after the
        // purchase.
        PartitionActivity locked = partitions(context, 3);
        assertEquals(0, rows(locked));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.extra_icon).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.bottom_layer).getVisibility());

        // Bought: that product only.
        BookSellList bought = new BookSellList();
        bought.product_id = 3;
        BookSellListModel.InsertAll(context, bought);
        assertEquals("خریداری شده", text(row(products(context, 3), 0), R.id.text2));
        assertEquals(View.GONE, row(products(context, 3), 0).findViewById(R.id.image1).getVisibility());
        assertEquals(1, rows(partitions(context, 3)));
        // The locked screen, pulled to refresh, now shows the partition, the star and the bar.
        SwipeRefreshLayout swipe = locked.findViewById(R.id.SwipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reflection reads
        // it so onRefresh can be called without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(1, rows(locked));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.extra_icon).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.bottom_layer).getVisibility());
        // Product 2 stays locked, so a purchase unlocks only its own product.
        assertEquals(0, rows(partitions(context, 2)));

        // An expired subscription and an unpaid one unlock nothing and are removed.
        SubscriptionSellModel.InsertAll(context, sell(3, "2020-01-01 00:00:00", "2020-02-01 00:00:00"));
        SubscriptionSellModel.InsertAll(context, sell(1, "2020-01-01 00:00:00", MONTH_AHEAD));
        assertEquals("50,000 ریال", text(row(products(context, 1), 1), R.id.text2));
        assertEquals(0, SubscriptionSellModel.Count(context));
        assertEquals(0, rows(partitions(context, 2)));

        // An active subscription unlocks every paid product; free stays free.
        SubscriptionSellModel.InsertAll(context, sell(3, "2020-01-01 00:00:00", MONTH_AHEAD));
        ProductActivity products = products(context, 1);
        assertEquals("رایگان", text(row(products, 0), R.id.text2));
        assertEquals("اشتراک", text(row(products, 1), R.id.text2));
        assertEquals(View.GONE, row(products, 1).findViewById(R.id.image1).getVisibility());
        assertEquals(2, rows(partitions(context, 2)));
    }

    /**
     * Computed once when the class loads, 30 days ahead, in the same pattern as the fixed dates,
     * so it stays in the future for the whole run.
     */
    static final String MONTH_AHEAD = LocalDateTime.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

    /**
     * Builds an unsaved SubscriptionSell with only status and the from and to dates set. The tests
     * insert it through SubscriptionSellModel.
     */
    static SubscriptionSell sell(int status, String from, String to) {
        SubscriptionSell sell = new SubscriptionSell();
        sell.status = status;
        sell.from_date = from;
        sell.to_date = to;
        return sell;
    }
}
