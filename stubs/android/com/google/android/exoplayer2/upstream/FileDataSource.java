/*
 * Stand-in for ExoPlayer 2's FileDataSource (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); reads nothing.
 */
package com.google.android.exoplayer2.upstream;

public class FileDataSource implements DataSource {
}
