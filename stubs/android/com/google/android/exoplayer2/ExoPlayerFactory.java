/*
 * Stand-in for ExoPlayer 2's ExoPlayerFactory (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); makes the plain
 * stand-in SimpleExoPlayer.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
