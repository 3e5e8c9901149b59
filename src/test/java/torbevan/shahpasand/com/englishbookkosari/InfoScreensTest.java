/*
 * Exercises three screens under Robolectric: the settings seek bar that stores a text size, the
 * about-us screen that loads its text or shows a retry layer when offline, and the intro slide
 * fragment that inflates the layout it is given. The font-size test first syncs the shop so the
 * partition list has rows to draw at the chosen size. After each test, tearDown stops Glide
 * through TestSupport so no image load runs on into the next test.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.settings.SettingsActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.about_us.AboutUsActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.partition.PartitionActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.PartitionModel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The text-size setting, about us, the intro slide. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Converts scaled pixels to raw pixels with the test display's metrics, the same conversion a
     * TextView applies, so expected sizes can be compared with getTextSize within 0.01.
     */
    static float sp(Context context, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }

    @After
    public void tearDown() {
        TestSupport.endGlide();
    }

    @Test
    public void fontSizeSettingIsTheSizePartitionsRead() {
        Context context = TestSupport.app();
        // The sync runs in the background; waiting for at least one partition row means the
        // partition screen opened later has a first row to inspect.
        RemoteControl.UpdateShopData(null, context, false, null);
        TestSupport.waitUntil(() -> PartitionModel.Count(context) > 0);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SeekBar bar = settings.findViewById(R.id.font_size);
        // With no stored size the bar starts at 5; moving it to 12 must store 22 and resize the
        // preview text1 to 22 sp at once.
        assertEquals(5, bar.getProgress());
        bar.setProgress(12);
        assertEquals(22, MySharedPreferences.get(context, MySharedPreferences.FONT_SIZE, 0));
        assertEquals(sp(context, 22), ((TextView) settings.findViewById(R.id.text1)).getTextSize(), 0.01);
        // A fresh activity reads the stored size back, so its bar reopens at 12 rather than the
        // default 5.
        SeekBar reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.font_size);
        assertEquals(12, reopened.getProgress());

        PartitionActivity partitions = Robolectric.buildActivity(PartitionActivity.class,
                new Intent(context, PartitionActivity.class).putExtra("product", 1).putExtra("text_title", "Lesson 1"))
                .setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows, without which
        // getChildAt(0) would be null.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = partitions.findViewById(R.id.recyclerview);
        TextView text = list.getChildAt(0).findViewById(R.id.text1);
        // Only the first line of the row text is compared; the row's text size must equal the size
        // chosen in settings.
        assertEquals("Hello!", text.getText().toString().split("\n")[0]);
        assertEquals(sp(context, 22), text.getTextSize(), 0.01);
    }

    @Test
    public void aboutUsShowsTheServerTextOrTheRetryLayer() {
        Context context = TestSupport.app();
        // The expected text is read from the about_us field of the stubserver-seed.json test
        // resource, so it is not written into the test twice.
        String expected = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream(
                "/stubserver-seed.json"), StandardCharsets.UTF_8), JsonObject.class).get("about_us").getAsString();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.text1);
        // The text arrives asynchronously, so the test polls until it matches instead of asserting
        // at once.
        TestSupport.waitUntil(() -> expected.equals(text.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.error_connect_layer).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next activity see no connection, and it must show
        // the retry layer straight after setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        AboutUsActivity offline = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.error_connect_layer).getVisibility());
    }

    @Test
    public void introSlideShowsTheGivenLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // dialog_ok serves only as a known layout: finding its btn_close inside the fragment's
        // view proves the slide inflated the given id.
        AppIntroSlider slide = AppIntroSlider.newInstance(R.layout.dialog_ok);
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        assertNotNull(slide.getView().findViewById(R.id.btn_close));
        assertNotNull(host.findViewById(R.id.text_title));
    }
}
