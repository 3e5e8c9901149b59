/*
 * Stand-in for ExoPlayer 2's CacheDataSource (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); reads nothing.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public class CacheDataSource implements DataSource {

    public interface EventListener {
    }

    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    public CacheDataSource(SimpleCache cache, DataSource upstream, DataSource cacheReadDataSource,
            CacheDataSink cacheWriteDataSink, int flags, EventListener eventListener) {
    }
}
