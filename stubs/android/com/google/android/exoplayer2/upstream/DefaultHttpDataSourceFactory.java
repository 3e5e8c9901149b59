/*
 * Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); its data
 * sources fetch nothing.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {

    public DefaultHttpDataSourceFactory(String userAgent, BandwidthMeter bandwidthMeter) {
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
        };
    }
}
