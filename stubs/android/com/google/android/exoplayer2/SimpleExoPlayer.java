/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayer (ExoPlayer 2 is served only from 2.14.2 on, not in the form the app calls); a plain player that
 * decodes nothing and only keeps its state: the prepared source, play-when-ready, the position set
 * by seekTo, and whether it was stopped or released.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private long position;
    private boolean stopped;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        this.stopped = false;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        released = true;
    }

    /** The source given to prepare, or null before that. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isReleased() {
        return released;
    }
}
