/*
 * Stand-in for Google Analytics' GoogleAnalytics entry point (play-services-analytics is not served
 * in the form the app calls); hands out Trackers that only keep their hits, nothing is sent.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
