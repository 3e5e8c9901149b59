/*
 * Stand-in for ExoPlayer 2's CacheDataSink (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); writes nothing.
 */
package com.google.android.exoplayer2.upstream.cache;

public class CacheDataSink {

    public CacheDataSink(SimpleCache cache, long maxCacheFileSize) {
    }
}
