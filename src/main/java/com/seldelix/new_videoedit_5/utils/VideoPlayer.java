/*
 * Wraps a SimpleExoPlayer plus a main-thread Handler that polls progress for a listener. Each
 * change of the playing state reposts progressUpdate, which reports once and then reschedules
 * itself only while the player is playing. Callers build it, set the listener, call
 * initMediaSource, then drive it with play and seekTo, and finish with release.
 */
package com.seldelix.new_videoedit_5.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

/**
 * An ExoPlayer for the preview of one local video. While it plays, the listener is told the
 * position every PROGRESS_INTERVAL ms; when the video is first ready it is told the duration.
 * At the end the player rewinds and pauses, so playing again starts over.
 */
public class VideoPlayer {

    private static final long PROGRESS_INTERVAL = 200;

    private final SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener updateListener;
    /**
     * Set false at the first STATE_READY, so the ready states that follow a seek or rewind don't
     * repeat onFirstTimeUpdate.
     */
    private boolean firstReady = true;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (updateListener != null) {
                updateListener.onProgressUpdate(player.getCurrentPosition(), player.getBufferedPosition(), player.getDuration());
            }
            // Once playback stops, the loop ends here, after one last report of the paused
            // position.
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public VideoPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && firstReady) {
                    firstReady = false;
                    if (updateListener != null) {
                        updateListener.onFirstTimeUpdate(player.getDuration(), player.getBufferedPosition());
                    }
                } else if (state == Player.STATE_ENDED) {
                    // Pausing before the rewind keeps the seek to 0 from starting playback again.
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing first keeps a single loop running, and posting even on a stop gives the
                // listener the final position.
                handler.removeCallbacks(progressUpdate);
                handler.post(progressUpdate);
            }
        });
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /** Loads the video at path (a file path or a uri) and prepares it. */
    public void initMediaSource(Context context, String path) {
        // Anything with a scheme separator is parsed as a uri, and a bare path becomes a file uri.
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        updateListener = listener;
    }

    /** Whether playback is on (it runs as soon as the video is ready). */
    public boolean isPlaying() {
        // Reads playWhenReady rather than ExoPlayer's isPlaying, so this is true while buffering
        // or before the video is ready.
        return player.getPlayWhenReady();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        // Pending polls are dropped first, so no queued poll reads the released player.
        handler.removeCallbacks(progressUpdate);
        player.release();
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long bufferedPosition, long duration);

        void onFirstTimeUpdate(long duration, long bufferedPosition);
    }
}
