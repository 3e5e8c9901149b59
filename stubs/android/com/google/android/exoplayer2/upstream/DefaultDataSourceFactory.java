/*
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); hands out the
 * data sources of the factory it wraps.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, BandwidthMeter bandwidthMeter,
            DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return baseDataSourceFactory.createDataSource();
    }
}
