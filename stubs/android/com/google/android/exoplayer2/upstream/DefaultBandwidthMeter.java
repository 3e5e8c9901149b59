/*
 * Stand-in for ExoPlayer 2's DefaultBandwidthMeter (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); nothing is
 * measured.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
}
