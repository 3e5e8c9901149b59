/*
 * Tests for the app's static helpers. They cover PublicFunction's price, phone and time
 * formatting; JalaliTime's Solar Hijri conversion, checked day by day against ICU's Persian
 * calendar through reflection; CustomDialog's dialogs; CustomNotification's posting forms; and
 * FileDownloader's copying of a served file. Each test stands alone and shares no state with the
 * others.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import torbevan.shahpasand.com.englishbookkosari.my_class.CustomDialog;
import torbevan.shahpasand.com.englishbookkosari.my_class.CustomNotification;
import torbevan.shahpasand.com.englishbookkosari.my_class.JalaliTime;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.show_pdf.FileDownloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The public helpers, and the rules of prices, times and the Solar Hijri date. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void priceGroupsPhoneStyleAndTimeParsing() {
        // Digits are grouped in threes from the right with commas, so 1234567 becomes 1,234,567
        // and 999 is left as it is.
        assertEquals("1,234,567", PublicFunction.Pool("1234567"));
        assertEquals("120,000", PublicFunction.Pool("120000"));
        assertEquals("1,000", PublicFunction.Pool("1000"));
        assertEquals("999", PublicFunction.Pool("999"));
        // Eleven digits are split 4-3-4; the shorter "0912" comes back unchanged.
        assertEquals("0912-345-6789", PublicFunction.TellStyle("09123456789"));
        assertEquals("0912", PublicFunction.TellStyle("0912"));
        // The full timestamp is read in the default time zone and given in epoch seconds; a date
        // without a time gives 0.
        long expected = LocalDateTime.of(2019, 3, 21, 10, 30, 5).atZone(ZoneId.systemDefault()).toEpochSecond();
        assertEquals(expected, (long) PublicFunction.convertTime2Long("2019-03-21 10:30:05"));
        assertEquals(0, (int) PublicFunction.convertTime2Long("2019-03-21"));
    }

    /** Every day from 2010 through 2028 against ICU's Persian calendar, and today's text. */
    @Test
    public void jalaliDateMatchesThePersianCalendar() throws Exception {
        // SolarCalendar is an inner class, so its constructor takes the outer JalaliTime along
        // with the Date, and its fields are opened through reflection.
        Class<?> solar = Class.forName(JalaliTime.class.getName() + "$SolarCalendar");
        Constructor<?> make = solar.getDeclaredConstructor(JalaliTime.class, Date.class);
        make.setAccessible(true);
        Field day = solar.getDeclaredField("date"), month = solar.getDeclaredField("month"), year = solar.getDeclaredField("year");
        day.setAccessible(true);
        month.setAccessible(true);
        year.setAccessible(true);
        // ICU's MONTH counts from zero, hence the +1 in the month check below.
        Calendar persian = Calendar.getInstance(new ULocale("en@calendar=persian"));
        java.util.Calendar gregorian = java.util.Calendar.getInstance();
        gregorian.clear();
        // Noon keeps each day's instant away from midnight, so a daylight-saving shift cannot move
        // it to another day.
        gregorian.set(2010, java.util.Calendar.JANUARY, 1, 12, 0);
        for (; gregorian.get(java.util.Calendar.YEAR) < 2029; gregorian.add(java.util.Calendar.DATE, 1)) {
            Date date = gregorian.getTime();
            Object s = make.newInstance(new JalaliTime(), date);
            persian.setTime(date);
            // Each failure is labelled with the Gregorian date in yyyy-MM-dd form.
            String at = String.format("%tF", date);
            assertEquals(at, persian.get(Calendar.YEAR), year.getInt(s));
            assertEquals(at, persian.get(Calendar.MONTH) + 1, month.getInt(s));
            assertEquals(at, persian.get(Calendar.DAY_OF_MONTH), day.getInt(s));
        }

        String now = JalaliTime.getCurrentShamsidate();
        persian.setTime(new Date());
        // The expected shape is a two-digit day, a month word, a four-digit year, then text and an
        // hh:mm:ss time.
        assertTrue(now, now.matches("\\d\\d/\\S+/\\d{4} - \\S.* \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(now, now.startsWith(String.format("%02d/", persian.get(Calendar.DAY_OF_MONTH))));
        assertTrue(now, now.contains("/" + persian.get(Calendar.YEAR) + " - "));
    }

    @Test
    public void dialogsShowTheirTextAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The toast dialog closes by itself once 1500 ms of looper time has passed.
        CustomDialog.Toast(activity, "پیام", 1500, 1);
        Dialog toast = ShadowDialog.getLatestDialog();
        assertEquals("پیام", TestSupport.lastMessage());
        assertTrue(toast.isShowing());
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertFalse(toast.isShowing());

        CustomDialog.DialogOk(activity, "نتیجه", "متن", 2);
        Dialog ok = ShadowDialog.getLatestDialog();
        assertEquals("نتیجه", ((TextView) ok.findViewById(R.id.text_title)).getText().toString());
        assertEquals("متن", TestSupport.lastMessage());
        ok.findViewById(R.id.btn_close).performClick();
        assertFalse(ok.isShowing());

        // The false argument makes the loading dialog ignore back, so it stays showing.
        Dialog loading = CustomDialog.function_loading(activity, "صبر کنید", false);
        assertTrue(loading.isShowing());
        assertEquals("صبر کنید", TestSupport.lastMessage());
        loading.onBackPressed();
        assertTrue(loading.isShowing());

        // No Play services here: false, and the library's own dialog is shown.
        assertFalse(PublicFunction.checkPlayServices(activity));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otherNotificationFormsArePosted() {
        Context context = TestSupport.app();
        // Three forms are posted with ids 91 to 93.
        CustomNotification.DefaultNotification(context, "t", "Plain", "m", 91, true, true, true, "");
        CustomNotification.DefaultNotificationUrl1(context, "t", "Link", "m", 92, "https://example.com/92", false, false, true, null);
        CustomNotification.NotificationImage1(context, "t", "Picture", "m", 93, "https://example.com/93",
                "https://127.0.0.1:1/x.png", false, false, true, null);
        org.robolectric.shadows.ShadowNotificationManager posted = PushTest.notifications(context);
        assertEquals("Plain", PushTest.title(posted.getNotification(91)));
        Notification link = posted.getNotification(92);
        // The link form's tap intent carries the given URL as its data.
        assertEquals("https://example.com/92", shadowOf(link.contentIntent).getSavedIntent().getData().toString());
        assertNotNull(posted.getNotification(93).bigContentView);
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        // Each posted notification names a channel that exists in the manager.
        for (int id = 91; id <= 93; id++)
            assertNotNull(manager.getNotificationChannel(posted.getNotification(id).getChannelId()));
    }

    @Test
    public void fileDownloaderCopiesTheBodyOrLeavesNoFile() throws Exception {
        Context context = TestSupport.app();
        String url = MediaTest.fileUrl(context, 3);
        File copy = new File(context.getCacheDir(), "lesson1.pdf");
        // The URL is a served lesson file; the copy must start with %PDF and be more than 100
        // bytes long.
        assertTrue(FileDownloader.downloadFile(url, copy));
        byte[] bytes = Files.readAllBytes(copy.toPath());
        assertArrayEquals("%PDF".getBytes(), java.util.Arrays.copyOf(bytes, 4));
        assertTrue(bytes.length > 100);

        File missing = new File(context.getCacheDir(), "missing.pdf");
        // For a URL with no file behind it, downloadFile returns false and leaves no file at the
        // destination.
        assertFalse(FileDownloader.downloadFile(url.replace("lesson1", "nothing"), missing));
        assertFalse(missing.exists());
    }
}
