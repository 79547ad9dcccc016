/*
 * Keeps a play/pause icon, a seek bar and current and total time labels in step with one player: a
 * MediaPlayer given to setMediaPlayer, or a VideoView given to setVideoView. A main-thread tick
 * polls the player every TICK ms, so the controls show plays and pauses made from anywhere. User
 * taps and drags go back to the player through start, pause and seekTo. When a VideoView is set it
 * answers every query and command. The MediaPlayer it hands over on preparation is kept only so
 * the speed can be changed. Until release both player references stay set and the tick keeps
 * running.
 */
package com.seldelix.new_videoedit_5.widget.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.seldelix.new_videoedit_5.databinding.VideoProgressBinding;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.yjijji.mv.R;

import java.io.IOException;

/**
 * Play/pause button, seek bar and times for the preview of a MediaPlayer (setMediaPlayer) or a
 * VideoView (setVideoView). The times and the button follow the player every TICK ms, whoever
 * starts or pauses it.
 */
public class VideoProgressView extends LinearLayout {

    /**
     * Polling interval in milliseconds. It is also the longest the icon and labels can lag behind
     * the player.
     */
    private static final long TICK = 250;

    private final VideoProgressBinding binding;
    /**
     * Bound to the main looper, so the tick always touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer mediaPlayer;
    private VideoView videoView;
    /**
     * Wanted playback rate. It is stored so a VideoView can apply it once its MediaPlayer exists,
     * because setSpeed before preparation finds mediaPlayer null.
     */
    private float speed = 1f;

    /**
     * Reposts itself every TICK ms. The early return when both player references are null, which
     * only release brings about, is what ends the chain.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null && videoView == null) {
                return;
            }
            // Skipped while the user holds the bar, so the tick does not pull the thumb back under
            // the finger during a drag.
            if (!binding.seekBar.isPressed()) {
                binding.seekBar.setProgress(currentPosition());
            }
            binding.tvCurrent.setText(VTBStringUtils.getFileDurationStr(currentPosition()));
            binding.ivPlay.setImageResource(isPlaying() ? R.mipmap.vbv_icon_play_pause : R.mipmap.vbv_icon_play_play);
            handler.postDelayed(this, TICK);
        }
    };

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VideoProgressBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivPlay.setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. The tick's own setProgress calls arrive with fromUser
                // false, so they never cause a seek.
                if (fromUser) {
                    seekTo(progress);
                    // Updates the label at once rather than up to TICK ms later.
                    binding.tvCurrent.setText(VTBStringUtils.getFileDurationStr(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Prepares the player (its data source and surface set) and reports to the prepared listener. */
    public void setMediaPlayer(MediaPlayer player) throws IOException {
        mediaPlayer = player;
        // Registered before prepare so the listener is in place when preparation completes. The
        // bar's maximum then comes from the player's duration.
        player.setOnPreparedListener(mp -> {
            showDuration(mp.getDuration());
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        // Prepares synchronously and throws IOException on a bad source, so the data source and
        // surface must already be set.
        player.prepare();
        startTicking();
    }

    /** Follows the VideoView and starts it once it is prepared. */
    public void setVideoView(VideoView view) {
        videoView = view;
        view.setOnPreparedListener(mp -> {
            // Keeps the VideoView's internal MediaPlayer so applySpeed has something to call
            // setPlaybackParams on.
            mediaPlayer = mp;
            showDuration(view.getDuration());
            // Applies a speed chosen before preparation. At 1 the default rate already holds.
            if (speed != 1f) {
                applySpeed();
            }
            // Starts playback on every preparation. The next tick then switches the icon to the
            // pause image.
            view.start();
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        startTicking();
    }

    /** The playback speed, e.g. 2 for twice as fast (API 23 and up). */
    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    /** Stops following the player; its owner releases it. */
    public void release() {
        handler.removeCallbacks(tick);
        mediaPlayer = null;
        videoView = null;
    }

    /** Stops (pauses) the preview. */
    public void stop() {
        pause();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void showDuration(int duration) {
        binding.seekBar.setMax(duration);
        binding.tvDuration.setText(VTBStringUtils.getFileDurationStr(duration));
    }

    private void applySpeed() {
        // PlaybackParams needs API 23 (M). On older devices, or before a player exists, only the
        // stored speed changes. For example, setSpeed(2f) after setMediaPlayer doubles the rate at
        // once.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    private void startTicking() {
        // Removing first keeps a single tick chain when a player is set again. Without it, each
        // call would start another loop.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private boolean isPlaying() {
        // The VideoView is asked first, because after preparation mediaPlayer also holds its
        // internal player.
        if (videoView != null) {
            return videoView.isPlaying();
        }
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private int currentPosition() {
        if (videoView != null) {
            return videoView.getCurrentPosition();
        }
        // With no player this reads 0, so the bar sits at the start.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    private void start() {
        if (videoView != null) {
            videoView.start();
        } else if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void pause() {
        if (videoView != null) {
            videoView.pause();
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void seekTo(int position) {
        if (videoView != null) {
            videoView.seekTo(position);
        } else if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }
}
