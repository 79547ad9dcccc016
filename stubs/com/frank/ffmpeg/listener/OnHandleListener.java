/*
 * Stand-in for com.frank.ffmpeg's OnHandleListener (FFmpegAndroid, not served by any registry):
 * what FFmpegHandler.executeSync reports while ffmpeg runs.
 */
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    /** One line of ffmpeg's output. */
    void onMsg(String msg);

    /** progress: percent done (0..100); total: 100. */
    void onProgress(int progress, int total);

    /** result: ffmpeg's exit code (0 on success); msg: its last output line. */
    void onEnd(int result, String msg);
}
