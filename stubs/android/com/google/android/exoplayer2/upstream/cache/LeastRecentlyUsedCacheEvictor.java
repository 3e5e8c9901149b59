/*
 * Stand-in for ExoPlayer 2's LeastRecentlyUsedCacheEvictor (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); evicts
 * nothing, since nothing is cached.
 */
package com.google.android.exoplayer2.upstream.cache;

public class LeastRecentlyUsedCacheEvictor {

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    }
}
