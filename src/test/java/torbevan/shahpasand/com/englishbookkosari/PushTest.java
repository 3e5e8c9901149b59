/*
 * Hands data messages straight to the push service and checks what each message kind does to the
 * shop tables and notifications, plus the acknowledgement the stub server records for each message
 * id. push builds a unique id, puts it with extra JSON fields into a one-entry data map keyed by
 * the kind, and blocks until the server has that id. notice builds the fields notification
 * messages carry. The last test sets a stale token on the server and checks that a token refresh
 * writes the current token back and signs the user in again.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import stubserver.BookServer;
import torbevan.shahpasand.com.englishbookkosari.fire_base.FCMInstanceIDService;
import torbevan.shahpasand.com.englishbookkosari.fire_base.FCMService;
import torbevan.shahpasand.com.englishbookkosari.model.BasketSell;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BasketSellModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.PartitionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ProductModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages with their acknowledgement, and the token refresh. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Together with nanoTime this counter makes every message id distinct, even across tests in
     * the same JVM.
     */
    private static int sent;

    /** Hands one data message to the push service and waits until the server has its id. */
    static String push(String kind, String fields) {
        // For example, the first Advertise message gets an id of the form Advertise1- followed by
        // the nanoTime digits.
        String id = kind + (++sent) + "-" + System.nanoTime();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // The map's single key is the message kind; its value is a JSON object that opens with the
        // id, so fields must be empty or start with a comma.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap(kind,
                "{\"id\":\"" + id + "\"" + fields + "}")));
        // Waiting for the acknowledgement gives the service time to act; slower effects, such as
        // the shop sync below, are still awaited separately.
        TestSupport.waitUntil(() -> TestSupport.server().notificationAcks.contains(id));
        return id;
    }

    static String notice(int notificationId, String title, String version, String image) {
        // Returns JSON members meant to follow the id, starting with a comma; the notification id
        // also ends the url, so id 71 gives an address ending in /71.
        return ",\"ticker\":\"t\",\"title\":\"" + title + "\",\"message\":\"m\",\"notification_id\":" + notificationId
                + ",\"url\":\"https://example.com/" + notificationId + "\",\"image_url\":\"" + image
                + "\",\"new_version\":\"" + version + "\",\"sound\":true,\"vibrate\":true,\"cancelable\":true,\"sound_url\":\"\"";
    }

    static ShadowNotificationManager notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    static String title(Notification n) {
        return n.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void eachPushKindActsAndIsAcknowledged() {
        Context context = TestSupport.app();
        BasketSell basket = new BasketSell();
        basket.product_id = 2;
        // A basket row is added first so that DeleteShopData can be shown to clear products and
        // partitions while the basket keeps its one row.
        BasketSellModel.InsertAll(context, basket);

        push("UpdateShopData", "");
        // The sync finishes after the acknowledgement, so the seeded counts of 3 products and 7
        // partitions are polled for.
        TestSupport.waitUntil(() -> ProductModel.Count(context) == 3 && PartitionModel.Count(context) == 7);

        push("DeleteShopData", "");
        assertEquals(0, ProductModel.Count(context));
        assertEquals(0, PartitionModel.Count(context));
        assertEquals(1, BasketSellModel.Count(context));

        push("Advertise", notice(71, "Sale", "", ""));
        Notification advert = notifications(context).getNotification(71);
        assertEquals("Sale", title(advert));
        // The advert's tap intent must carry the message url as its data.
        assertEquals("https://example.com/71",
                shadowOf(advert.contentIntent).getSavedIntent().getData().toString());

        push("UpdateNewVersion", notice(72, "New version", "9.9", ""));
        assertEquals("New version", title(notifications(context).getNotification(72)));

        // TestNotif must be acknowledged yet post nothing, so the notification count is compared
        // before and after.
        int before = notifications(context).size();
        push("TestNotif", "");
        assertEquals(before, notifications(context).size());
    }

    @Test
    public void versionCheckAndAdvertImageRule() {
        Context context = TestSupport.app();
        // The installed version (manifest versionName 1.0) raises no update notice; it is still acknowledged.
        push("UpdateNewVersion", notice(81, "Same", "1.0", ""));
        // Same version as installed: no notification with id 81 is posted.
        assertNull(notifications(context).getNotification(81));
        push("UpdateNewVersion", notice(82, "Newer", "1.0.1", ""));
        // Version 1.0.1 counts as newer than 1.0, so notice 82 is posted.
        assertNotNull(notifications(context).getNotification(82));

        // An image address longer than five characters picks the picture layout, else the plain one.
        push("Advertise", notice(83, "Picture", "", "https://127.0.0.1:1/ad.png"));
        // The picture layout sets bigContentView; the four-character "none" below leaves it null
        // while the title still shows.
        assertNotNull(notifications(context).getNotification(83).bigContentView);
        push("Advertise", notice(84, "Plain", "", "none"));
        assertNull(notifications(context).getNotification(84).bigContentView);
        assertEquals("Plain", title(notifications(context).getNotification(84)));
    }

    @Test
    public void tokenRefreshUpdatesTheServerAndSignsIn() {
        Context context = TestSupport.app();
        // Sign-up registers this device, so the server can map the stored imei to a user.
        TestSupport.signUp(context);
        BookServer server = TestSupport.server();
        String imei = MySharedPreferences.get(context, MySharedPreferences.IMEI, "");
        BookServer.User user = server.users.get(server.devices.get(imei));
        // With the token set to "old" and SIGN_USER cleared, only the refresh can restore both.
        user.token = "old";
        MySharedPreferences.put(context, MySharedPreferences.SIGN_USER, false);

        Robolectric.buildService(FCMInstanceIDService.class).create().get().onTokenRefresh();
        TestSupport.waitUntil(() -> TestSupport.signedIn(context));
        // The server's copy must equal the token the Firebase instance reports, and the stored
        // imei must stay non-empty and known to the server.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), user.token);
        assertEquals(imei, MySharedPreferences.get(context, MySharedPreferences.IMEI, ""));
        assertFalse(imei.isEmpty());
        assertTrue(server.devices.containsKey(imei));
    }
}
