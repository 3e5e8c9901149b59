/*
 * Stand-in for ExoPlayer 2's DefaultExtractorsFactory (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); the
 * stand-in player extracts nothing.
 */
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
