/*
 * Stand-in for ExoPlayer 2's ExtractorMediaSource (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); keeps the media
 * URI and loads nothing.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
    }

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
            DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
            EventListener eventListener) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
