/*
 * Stand-in for ExoPlayer 2's AdaptiveTrackSelection (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); only its
 * Factory is made, and the stand-in player selects no tracks.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection implements TrackSelection {

    public static class Factory implements TrackSelection.Factory {

        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
