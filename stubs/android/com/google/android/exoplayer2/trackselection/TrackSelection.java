/*
 * Stand-in for ExoPlayer 2's TrackSelection (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); only its Factory type is
 * used.
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
