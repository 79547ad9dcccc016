/*
 * Wraps one MediaMetadataRetriever whose source is set in the constructor.
 */
package com.example.videoedit.utils;

import android.media.MediaMetadataRetriever;

/**
 * 提取视频信息工具类: holds a MediaMetadataRetriever opened on one video; release() releases it.
 */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String videoPath) {
        // setDataSource throws on a path it cannot open, so construction fails then.
        retriever.setDataSource(videoPath);
    }

    public void release() {
        // Exceptions from release are swallowed, so callers can release during cleanup without a
        // try.
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
