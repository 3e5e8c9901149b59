/*
 * Builds ExoPlayer data sources that read media through one disk cache shared by the process. The
 * constructor prepares an upstream factory for network and local URIs, and each createDataSource
 * call wraps a fresh upstream source in a CacheDataSource backed by the static SimpleCache, which
 * is created on the first call under the app cache directory's media folder.
 */
package torbevan.shahpasand.com.englishbookkosari.my_class;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import torbevan.shahpasand.com.englishbookkosari.R;

public class CacheDataSourceFactory implements DataSource.Factory {

    private final Context context;
    /**
     * Only read when the shared cache is first created; a later factory with a different value
     * still uses the first cache's LRU limit.
     */
    private final long maxCacheSize;
    /**
     * Largest size of each cache file the sink writes; with 5 MB, a 12 MB stream is stored as
     * files of 5, 5 and 2 MB.
     */
    private final long maxFileSize;

    private final DefaultDataSourceFactory defaultDatasourceFactory;
    /**
     * The one cache on the media folder: a second SimpleCache on the same folder is refused.
     */
    private static SimpleCache simpleCache;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        this.context = context;
        this.maxCacheSize = maxCacheSize;
        this.maxFileSize = maxFileSize;
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        defaultDatasourceFactory = new DefaultDataSourceFactory(this.context,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        // Locking on the class keeps two threads from each building a SimpleCache on the same
        // folder.
        synchronized (CacheDataSourceFactory.class) {
            if (simpleCache == null) {
                LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
                simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor);
            }
        }
        // FLAG_BLOCK_ON_CACHE makes a read wait while another source holds the cache lock for the
        // same content, FLAG_IGNORE_CACHE_ON_ERROR reads from upstream after a cache error, and
        // the null means no event listener.
        return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
