package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.BookServer;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.sign_up.SignUp;
import torbevan.shahpasand.com.englishbookkosari.storage.data_base.AppDatabase;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests: the backend replacement, waiting for answers, a signed-in user. */
public final class TestSupport {
    private static BookServer server;
    private static int users;

    /** The server on 127.0.0.1, started once per sandbox; the app reaches it through the setting. */
    public static BookServer server() {
        if (server == null) server = BookServer.start();
        System.setProperty("englishbook.base_url", server.baseUrl());
        return server;
    }

    /** A fresh application with empty tables, pointed at the server. */
    public static Context app() {
        server();
        // ButterKnife blocks clicks until a posted task runs; a test that ended before it ran
        // would leave clicks off for the next test in the sandbox.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase.getAppDatabase(context).clearAllTables();
        return context;
    }

    /**
     * Ends Glide when a test that shows server pictures ends. Glide outlives a test in the sandbox:
     * a picture still loading would land in the next test's start, before its application is set
     * up, and a load cut off there would hold back the same picture in the next test.
     */
    public static void endGlide() {
        com.bumptech.glide.Glide.tearDown();
    }

    /** Runs the main looper (where Retrofit answers land) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The text of the newest dialog: a CustomDialog toast, a loading box or a confirmation. */
    public static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) return null;
        for (int id : new int[]{R.id.text_message, R.id.error_msg}) {
            TextView text = dialog.findViewById(id);
            if (text != null) return text.getText().toString();
        }
        return null;
    }

    /** Signs a new user up through the SignUp screen and waits until the shop data is synced. */
    public static SignUp signUp(Context context) {
        SignUp activity = Robolectric.buildActivity(SignUp.class).setup().get();
        users++;
        fill(activity, R.id.family, "Sara Ahmadi");
        fill(activity, R.id.mobile, "09123456789");
        fill(activity, R.id.email, "user" + users + System.nanoTime() + "@example.com");
        fill(activity, R.id.field_of_study, "English");
        fill(activity, R.id.password, "secret1");
        fill(activity, R.id.confirm_password, "secret1");
        activity.findViewById(R.id.sign).performClick();
        waitUntil(() -> activity.isFinishing());
        return activity;
    }

    public static void fill(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static boolean signedIn(Context context) {
        return MySharedPreferences.get(context, "SIGN_USER", false);
    }
}
