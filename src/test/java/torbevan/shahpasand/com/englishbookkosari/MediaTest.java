/*
 * Drives the image, PDF and video viewers against the stub book server. fileUrl syncs the shop and
 * looks up a seeded partition's file address, which each test hands to a viewer through a
 * partition-row click or a direct intent. The checks cover the content shown, the retry layer and
 * pull-to-refresh when offline or when the file is missing, FLAG_SECURE on every viewer window,
 * and a recreated video activity resuming at the saved position with a new player.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import stubserver.BookServer;

import torbevan.shahpasand.com.englishbookkosari.model.Partition;
import torbevan.shahpasand.com.englishbookkosari.my_class.CacheDataSourceFactory;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.shop.partition.PartitionActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.show_image.ShowImageActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.show_video.ShowVideoActivity;
import torbevan.shahpasand.com.englishbookkosari.show_pdf.ShowPdfActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.PartitionModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image, PDF and video viewers. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** The synced file address of a seeded partition (the server puts it on its HTTPS port). */
    static String fileUrl(Context context, int partitionId) {
        // Starts a sync, waits until partitions exist, then scans them all; an unknown id fails
        // the test with an AssertionError rather than returning null.
        RemoteControl.UpdateShopData(null, context, false, null);
        TestSupport.waitUntil(() -> PartitionModel.Count(context) > 0);
        for (Partition p : PartitionModel.GetAll(context)) if (p.id == partitionId) return p.file_url;
        throw new AssertionError("no partition " + partitionId);
    }

    static boolean secure(android.app.Activity a) {
        // FLAG_SECURE is tested bitwise, so other window flags set alongside it do not affect the
        // result.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @After
    public void tearDown() {
        TestSupport.endGlide();
    }

    @Test
    public void pictureRowOpensTheServersImage() {
        Context context = TestSupport.app();
        // Called here only to sync the shop and wait until partition rows exist before the list
        // opens.
        fileUrl(context, 2);
        PartitionActivity partitions = CatalogueTest.partitions(context, 1);
        // The click on the second row's image yields the intent the row would send, and the viewer
        // is then started from exactly that intent.
        Intent intent = CatalogueTest.click(partitions, CatalogueTest.row(partitions, 1).findViewById(R.id.image1));
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.image1);
        TestSupport.waitUntil(() -> image.getDrawable() != null);
        // Glide fits the picture to the view, so its proportions are those the server made.
        double shown = (double) image.getDrawable().getIntrinsicHeight() / image.getDrawable().getIntrinsicWidth();
        // Comparing height over width with 0.01 tolerance, for example 200/300 = 0.667, holds
        // whether the picture is shown at full size or scaled.
        assertEquals((double) BookServer.PICTURE_HEIGHT / BookServer.PICTURE_WIDTH, shown, 0.01);
        assertTrue(secure(activity));
    }

    @Test
    public void pdfIsFetchedOverHttpsAndShown() {
        Context context = TestSupport.app();
        String url = fileUrl(context, 3);
        // The address must point at the local server over HTTPS, so the viewer's download goes
        // through TLS.
        assertTrue(url, url.startsWith("https://127.0.0.1:"));
        ShowPdfActivity activity = pdf(context, url);
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        // The page count stays 0 until the download and parsing are both done, so polling on it
        // waits for both.
        TestSupport.waitUntil(() -> pdfView.getPageCount() > 0);
        assertEquals(2, pdfView.getPageCount());
        assertEquals(View.VISIBLE, pdfView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.error_connect_layer).getVisibility());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.SwipeRefreshLayout)).isRefreshing());
        assertEquals("Lesson 1", ((TextView) activity.findViewById(R.id.titles)).getText().toString());
        assertTrue(secure(activity));
    }

    @Test
    public void pdfOfflineOrMissingShowsRetryAndRefreshLoads() throws Exception {
        Context context = TestSupport.app();
        String url = fileUrl(context, 3);
        // A file the server does not have: the retry layer, no spinner.
        ShowPdfActivity missing = pdf(context, url.replace("lesson1", "nothing"));
        TestSupport.waitUntil(() -> missing.findViewById(R.id.error_connect_layer).getVisibility() == View.VISIBLE);
        assertFalse(((SwipeRefreshLayout) missing.findViewById(R.id.SwipeRefreshLayout)).isRefreshing());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline case.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ShowPdfActivity activity = pdf(context, url);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.SwipeRefreshLayout);
        // Offline, the viewer must show the retry layer and hide the PDF view right after setup,
        // without a running spinner.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_connect_layer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pdfView).getVisibility());
        assertFalse(swipe.isRefreshing());

        // Back online, the pull-to-refresh retries and the document appears.
        shadowOf(cm).setActiveNetworkInfo(online);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read and onRefresh called directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        // Waiting for exactly two pages means the reload started by the refresh has finished.
        TestSupport.waitUntil(() -> pdfView.getPageCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.error_connect_layer).getVisibility());
        assertEquals(View.VISIBLE, pdfView.getVisibility());
    }

    /**
     * The viewer reads its heading from the "title" extra and its document from "url"; setup takes
     * the activity through create, start and resume.
     */
    static ShowPdfActivity pdf(Context context, String url) {
        return Robolectric.buildActivity(ShowPdfActivity.class, new Intent(context, ShowPdfActivity.class)
                .putExtra("title", "Lesson 1").putExtra("url", url)).setup().get();
    }

    @Test
    public void videoPlaysAndKeepsPositionOverSaveAndRestore() {
        Context context = TestSupport.app();
        String url = fileUrl(context, 4);
        ActivityController<ShowVideoActivity> controller = Robolectric.buildActivity(ShowVideoActivity.class,
                new Intent(context, ShowVideoActivity.class).putExtra("video_url", url)).setup();
        // The player is taken from the view, so the checks apply to the instance the activity
        // actually bound.
        SimpleExoPlayer player = ((SimpleExoPlayerView) controller.get().findViewById(R.id.player_view)).getPlayer();
        assertEquals(url, ((ExtractorMediaSource) player.getMediaSource()).getUri().toString());
        assertTrue(player.getPlayWhenReady());
        assertTrue(secure(controller.get()));
        // Seeks to 42000 ms so the restore below has a position other than 0 to carry over.
        player.seekTo(42000);

        // recreate saves instance state, destroys the activity and builds a new one from that
        // state: the old player must be released, and a different one must start at 42000 ms with
        // playback requested.
        controller.recreate();
        SimpleExoPlayer again = ((SimpleExoPlayerView) controller.get().findViewById(R.id.player_view)).getPlayer();
        assertTrue(player.isReleased());
        assertNotEquals(player, again);
        assertEquals(42000, again.getCurrentPosition());
        assertTrue(again.getPlayWhenReady());

        // The player asks for data sources again and again; they share the media folder's cache.
        CacheDataSourceFactory factory = new CacheDataSourceFactory(context, 100 * 1024 * 1024, 5 * 1024 * 1024);
        factory.createDataSource();
        factory.createDataSource();
        new CacheDataSourceFactory(context, 100 * 1024 * 1024, 5 * 1024 * 1024).createDataSource();
    }
}
