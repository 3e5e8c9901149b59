/*
 * Stand-in for ExoPlayer 2's DefaultTrackSelector (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); the stand-in
 * player selects no tracks.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
