/*
 * Robolectric tests drive the account screens against the stub BookServer returned by TestSupport.
 * They cover MainActivity's cards, the SignUp and Login forms, and the logout dialog shown from
 * MainActivity and from HighLevelBookActivity. Each test acts through real clicks and filled
 * fields, then checks three stores: MySharedPreferences keys (SIGN_USER, USER_ID, NAME_FAMILY,
 * IMEI), the local tables (products, high-level books, basket), and the server's users and devices
 * maps. Steps that reach the server are followed by waitUntil, either on a finishing activity or
 * on an expected lastMessage. Purely local steps idle the main looper instead.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BookServer;
import torbevan.shahpasand.com.englishbookkosari.login.Login;
import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.shop.high_level_book.HighLevelBookActivity;
import torbevan.shahpasand.com.englishbookkosari.sign_up.SignUp;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BasketSellModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.HighLevelBookModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbevan.shahpasand.com.englishbookkosari.TestSupport.fill;
import static torbevan.shahpasand.com.englishbookkosari.TestSupport.lastMessage;
import static torbevan.shahpasand.com.englishbookkosari.TestSupport.signedIn;
import static torbevan.shahpasand.com.englishbookkosari.TestSupport.waitUntil;

/** Start screen, sign up, log in, log out; the form checks and the taken email. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Application context from TestSupport, used for preferences and the local tables.
     */
    private Context context;
    /**
     * Stub server whose users and devices maps show what the app sent.
     */
    private BookServer server;

    @Before
    public void setUp() {
        context = TestSupport.app();
        server = TestSupport.server();
    }

    @Test
    public void startShowsVersionAndTheCardsOfTheSignInState() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("1.0(1)", text(main, R.id.version));
        assertCards(main, false);
        // Only the SIGN_USER flag changes here. A new MainActivity is built so the cards are laid
        // out from the changed flag.
        MySharedPreferences.put(context, "SIGN_USER", true);
        assertCards(Robolectric.buildActivity(MainActivity.class).setup().get(), true);
    }

    @Test
    public void signUpFromMainStoresTheUserSyncsAndOpensTheBookList() {
        // Product id 99 is put in the local table before sign-up. After the sync there is no id 99
        // and exactly 3 products, which shows the sync replaced the table rather than adding to
        // it.
        Product stale = new Product();
        stale.id = 99;
        ProductModel.InsertAll(context, stale);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.sign_up).performClick();
        // The sign-up card starts SignUp for a result. The same intent is used to build SignUp
        // and, at the end, to hand a result back to main.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        SignUp signUp = Robolectric.buildActivity(SignUp.class, intent).setup().get();
        // nanoTime makes the address unique, so it cannot collide with an email already in
        // server.users.
        String email = "new" + System.nanoTime() + "@example.com";
        fillSignUp(signUp, "Sara Ahmadi", "09123456789", email, "English", "secret1", "secret1");
        signUp.findViewById(R.id.sign).performClick();
        // Sign-up waits on the network, so the activity finishing marks the end of the whole
        // chain: storing the user, syncing, and starting the book list.
        waitUntil(signUp::isFinishing);

        BookServer.User user = userByEmail(email);
        assertEquals("English", user.field_of_study);
        assertTrue(signedIn(context));
        assertEquals(user.id, MySharedPreferences.get(context, "USER_ID", 0));
        // server.devices maps the IMEI the app stored to a user id. Finding the new user's id
        // there shows the device was registered for that account.
        assertEquals(Integer.valueOf(user.id), server.devices.get(MySharedPreferences.get(context, "IMEI", "")));
        assertEquals("Sara Ahmadi", MySharedPreferences.get(context, "NAME_FAMILY", ""));
        assertNull(ProductModel.GetProductById(context, 99));
        assertEquals(3, ProductModel.Count(context));
        assertEquals(HighLevelBookActivity.class.getName(),
                shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        // A RESULT_CANCELED return still leaves main showing the signed-in cards, so the refresh
        // depends on the stored sign-in and not on the result code.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertCards(main, true);
    }

    @Test
    public void loginShowsTheServerMessageOnAWrongPasswordAndSignsInOnTheRightOne() {
        // TestSupport.signUp returns the filled SignUp activity. Its email field gives the address
        // of the account just created, and secret1 below is the right password for it.
        String email = text(TestSupport.signUp(context), R.id.email);
        // Clearing preferences and the high-level book table keeps the account on the server but
        // signs the app out with no books. The count of 2 at the end therefore comes from the
        // login sync.
        MySharedPreferences.deleteSavedData(context);
        HighLevelBookModel.DeleteAll(context);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.login).performClick();
        Login login = Robolectric.buildActivity(Login.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        fill(login, R.id.email, email);
        fill(login, R.id.password, "wrong1");
        login.findViewById(R.id.sign).performClick();
        // A wrong password makes the app show the server's reply. The app stays signed out and the
        // Login screen stays open for a second try.
        waitUntil(() -> "رمز عبور اشتباه است".equals(lastMessage()));
        assertFalse(signedIn(context));
        assertFalse(login.isFinishing());

        fill(login, R.id.password, "secret1");
        login.findViewById(R.id.sign).performClick();
        waitUntil(login::isFinishing);
        assertTrue(signedIn(context));
        assertEquals(userByEmail(email).id, MySharedPreferences.get(context, "USER_ID", 0));
        assertEquals("Sara Ahmadi", MySharedPreferences.get(context, "NAME_FAMILY", ""));
        assertEquals(Integer.valueOf(userByEmail(email).id), server.devices.get(MySharedPreferences.get(context, "IMEI", "")));
        // Login fills the high-level book table, with two rows from the stub server.
        assertEquals(2, HighLevelBookModel.Count(context));
        assertEquals(HighLevelBookActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromTheMainCardAndTheDrawerAsksClearsAndRefreshes() {
        TestSupport.signUp(context);
        // A basket row for product 2 is added before logging out. Later checks show logout empties
        // the products but keeps this row.
        BasketSell basket = new BasketSell();
        basket.product_id = 2;
        BasketSellModel.InsertAll(context, basket);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.logout).performClick();
        // The logout click only opens the confirmation dialog, and answering no leaves the account
        // signed in.
        assertEquals("از حساب کاربری خود خارج میشوید؟", lastMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(signedIn(context));
        // Posted main-thread work from the first dialog is run before the second logout click
        // opens a new one.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(signedIn(context));
        assertEquals(0, ProductModel.Count(context));
        assertEquals(1, BasketSellModel.Count(context));
        assertCards(main, false);

        // The second half signs in again and logs out from the book list's drawer instead of from
        // main.
        TestSupport.signUp(context);
        HighLevelBookActivity list = Robolectric.buildActivity(HighLevelBookActivity.class).setup().get();
        list.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(signedIn(context));
        // The fallback defaults (-1 and "?") differ from the expected 0 and empty string, so a
        // plain fallback to the default cannot pass these checks.
        assertEquals(0, MySharedPreferences.get(context, "USER_ID", -1));
        assertEquals("", MySharedPreferences.get(context, "NAME_FAMILY", "?"));
        assertEquals(0, HighLevelBookModel.Count(context));
        // Logging out from the list closes it and starts Login.
        assertTrue(list.isFinishing());
        assertEquals(Login.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each row fixes one more field; the first failing check's message is shown and nothing is sent. */
    @Test
    public void signUpFormChecksRunInOrderAndTheFirstFailureWins() {
        // Columns are name, mobile, email, field of study, password, confirm and the expected
        // message. The first row has a bad mobile and email too, yet only the name message
        // appears, which shows order. "ab" fails even with every other field valid. Mobile rows
        // refuse empty input, 10 digits, 12 digits, a letter and a leading 08. Email rows refuse
        // "a@b" and an address with a space. A 4-character password fails before confirm is looked
        // at, then a 4-character confirm, then 12345 against 12346.
        String[][] steps = {
                {"", "1", "x", "", "", "", "نام و نام خانوادگی خود را وارد کنید"},
                {"ab", "09123456789", "a@b.com", "English", "secret1", "secret1", "نام و نام خانوادگی خود را وارد کنید"},
                {"abc", "", "x", "", "", "", "شماره همراه خود را به طور صحیح وارد کنید"},
                {"abc", "9123456789", "", "", "", "", "شماره همراه خود را به طور صحیح وارد کنید"},
                {"abc", "091234567890", "", "", "", "", "شماره همراه خود را به طور صحیح وارد کنید"},
                {"abc", "0912345678a", "", "", "", "", "شماره همراه خود را به طور صحیح وارد کنید"},
                {"abc", "08123456789", "", "", "", "", "شماره همراه خود را به طور صحیح وارد کنید"},
                {"abc", "09123456789", "a@b", "", "", "", "ایمیل خود را به طور صحیح وارد کنید"},
                {"abc", "09123456789", "a b@c.com", "", "", "", "ایمیل خود را به طور صحیح وارد کنید"},
                {"abc", "09123456789", "a@b.com", "ab", "", "", "رشته تحصیلی خود را به طور صحیح وارد کنید"},
                {"abc", "09123456789", "a@b.com", "abc", "1234", "12345", "رمز عبور خود را وارد کنید"},
                {"abc", "09123456789", "a@b.com", "abc", "12345", "1234", "تکرار رمز عبور خود را وارد کنید"},
                {"abc", "09123456789", "a@b.com", "abc", "12345", "12346", "رمز عبور با تکرار رمز عبور منطبق نیست"},
        };
        // The user count is taken before the loop. An unchanged count at the end shows no row
        // reached the server.
        int users = server.users.size();
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        for (String[] s : steps) {
            fillSignUp(signUp, s[0], s[1], s[2], s[3], s[4], s[5]);
            signUp.findViewById(R.id.sign).performClick();
            // The joined row is the assertion message, so a failure names the row that broke.
            assertEquals(String.join("|", s), s[6], lastMessage());
            // The main looper is drained between rows, so work posted by one click does not carry
            // into the next.
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, signUp.findViewById(R.id.layer_progress_bar).getVisibility());
        assertEquals(users, server.users.size());
    }

    @Test
    public void loginFormChecksEmailThenPassword() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // An address without a dot after @ is refused before the 1-character password is checked.
        // A 4-character password is refused next.
        String[][] steps = {
                {"user@example", "1", "ایمیل خود را به طور صحیح وارد کنید"},
                {"user@example.com", "1234", "رمز عبور خود را وارد کنید"},
        };
        for (String[] s : steps) {
            fill(login, R.id.email, s[0]);
            fill(login, R.id.password, s[1]);
            login.findViewById(R.id.sign).performClick();
            assertEquals(s[2], lastMessage());
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, login.findViewById(R.id.layer_progress_bar).getVisibility());
    }

    @Test
    public void signUpWithATakenEmailShowsTheServerMessageAndStaysSignedOut() {
        // Reuses the address of an account that already exists on the server, then signs the app
        // out so only the server's check can reject it.
        String email = text(TestSupport.signUp(context), R.id.email);
        MySharedPreferences.deleteSavedData(context);
        int users = server.users.size();
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        fillSignUp(signUp, "Ali Rezaei", "09351234567", email, "Physics", "other12", "other12");
        signUp.findViewById(R.id.sign).performClick();
        // The taken-email reply is shown while SignUp stays open, no USER_ID is stored, the
        // progress layer is hidden again and no user is added.
        waitUntil(() -> "این ایمیل قبلا ثبت شده است".equals(lastMessage()));
        assertFalse(signUp.isFinishing());
        assertFalse(signedIn(context));
        assertEquals(0, MySharedPreferences.get(context, "USER_ID", 0));
        assertEquals(View.GONE, signUp.findViewById(R.id.layer_progress_bar).getVisibility());
        assertEquals(users, server.users.size());
    }

    /**
     * Fills the six sign-up fields in the same order as the form.
     */
    private static void fillSignUp(Activity a, String family, String mobile, String email, String field,
                                   String password, String confirm) {
        fill(a, R.id.family, family);
        fill(a, R.id.mobile, mobile);
        fill(a, R.id.email, email);
        fill(a, R.id.field_of_study, field);
        fill(a, R.id.password, password);
        fill(a, R.id.confirm_password, confirm);
    }

    /**
     * Scans server.users linearly. A missing address fails the test with an AssertionError that
     * names the email.
     */
    private BookServer.User userByEmail(String email) {
        for (BookServer.User u : server.users.values())
            if (u.email.equals(email)) return u;
        throw new AssertionError("no user " + email);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * When signed out, sign_up and login are visible and the five member cards are GONE. When
     * signed in it is the other way round. A view missing from the layout fails with a
     * NullPointerException.
     */
    static void assertCards(Activity a, boolean signedIn) {
        for (int id : new int[]{R.id.sign_up, R.id.login})
            assertEquals(signedIn ? View.GONE : View.VISIBLE, a.findViewById(id).getVisibility());
        for (int id : new int[]{R.id.shop, R.id.update_data, R.id.logout, R.id.subscription, R.id.basket_list})
            assertEquals(signedIn ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
    }
}
