/*
 * Stand-in for ExoPlayer 2's TrackSelector (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); the type a player is made
 * with.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
