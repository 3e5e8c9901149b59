/*
 * Stand-in for ExoPlayer 2's SimpleCache (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); stores nothing and leaves
 * its folder untouched.
 */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public class SimpleCache {

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
    }
}
