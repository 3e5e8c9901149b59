/*
 * Plays the video named by the "video_url" extra with ExoPlayer in a secure window. The player is
 * built and prepared in onStart and released in onStop; on API 23 and below it is already released
 * in onPause. onResume then either starts playback or recreates the screen when no player exists.
 * The playback position goes into the saved state and is sought back to after a restore.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.show_video;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.my_class.CacheDataSourceFactory;

public class ShowVideoActivity extends AppCompatActivity {

    /**
     * Bundle key under which the playback position is saved and read back.
     */
    private static final String POS_KEY = "pos";
    /**
     * The position at release; from API 28 onSaveInstanceState runs after onStop.
     */
    private long position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

    }

    /**
     * Non-null only from onStart until releasePlayer, which sets it back to null.
     */
    private SimpleExoPlayer player;
    String video_url="";
    SimpleExoPlayerView exoPlayerView;
    @Override
    protected void onStart() {

        super.onStart();

        // Read on every start, so each new player uses the URL from the intent that launched the
        // activity.
        video_url = getIntent().getStringExtra("video_url");

        exoPlayerView =findViewById(R.id.player_view);
        // The bandwidth meter feeds the adaptive track selection, which picks among the available
        // video tracks by measured throughput.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        player =
                ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        // Attaching the view lets it show the player's output and playback controls.
        exoPlayerView.setPlayer(player);

        // Produces DataSource instances through which media data is loaded.
        final MediaSource videoSource = new ExtractorMediaSource(Uri.parse(video_url),
                new CacheDataSourceFactory(this, 100 * 1024 * 1024, 5 * 1024 * 1024),
                new DefaultExtractorsFactory(), null, null);

        // Prepare the player with the source.
        player.prepare(videoSource);
    }
    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Uses the live position while a player exists, and otherwise the value that releasePlayer
        // stored before freeing it.
        savedInstanceState.putLong(POS_KEY, player != null ? player.getCurrentPosition() : position);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart, so a freshly built player exists to seek. getLong returns 0 when the
        // key is absent, which seeks to the start.
        long pos = savedInstanceState.getLong(POS_KEY);
        player.seekTo(pos);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only on API 23 and below is the player also released at pause; on later versions it
        // lives until onStop.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Playback resumes automatically on every resume while a player exists. On API 23 and
        // below onPause released it without a stop, so the screen restarts to build a new one at
        // the saved position.
        if (player != null) {
            player.setPlayWhenReady(true);
        } else {
            recreate();
        }
    }

    private void releasePlayer() {
        // The guard makes a second call do nothing, for example onStop after onPause has already
        // released the player on API 23. The position is read before release because a released
        // player can no longer be queried. Setting the field to null marks the player as gone for
        // the other callbacks.
        if (player != null) {
            position = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }
}
