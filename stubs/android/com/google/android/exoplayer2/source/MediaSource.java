/*
 * Stand-in for ExoPlayer 2's MediaSource (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); what a player is prepared
 * with.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
