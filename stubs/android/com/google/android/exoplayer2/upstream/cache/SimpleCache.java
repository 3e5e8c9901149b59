/*
 * Stand-in for ExoPlayer 2's SimpleCache (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); stores nothing and leaves
 * its folder untouched. Like the library, it refuses a second cache on a folder that one already holds.
 */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class SimpleCache {

    private static final Set<File> folders = new HashSet<>();

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        synchronized (folders) {
            if (!folders.add(cacheDir.getAbsoluteFile()))
                throw new IllegalStateException("a SimpleCache already holds " + cacheDir);
        }
    }
}
