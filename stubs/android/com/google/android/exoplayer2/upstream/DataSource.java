/*
 * Stand-in for ExoPlayer 2's DataSource (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); the stand-in player reads
 * no media, so a data source has no members here.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
