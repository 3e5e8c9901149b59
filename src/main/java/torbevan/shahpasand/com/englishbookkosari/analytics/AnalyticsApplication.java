package torbevan.shahpasand.com.englishbookkosari.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application class. Screens cast getApplication() to it to share one analytics Tracker.
 */
public class AnalyticsApplication extends Application {
    private static final String TRACKING_ID = "YOUR_TRACKING_ID";

    private Tracker mTracker;

    /**
     * Gets the default Tracker for this Application, created on first use.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(TRACKING_ID);
        }
        return mTracker;
    }
}
