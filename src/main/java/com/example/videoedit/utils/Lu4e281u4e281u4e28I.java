package com.example.videoedit.utils;

import android.media.MediaMetadataRetriever;

/**
 * 提取视频信息工具类: holds a MediaMetadataRetriever opened on one video; ILil() releases it.
 */
public class Lu4e281u4e281u4e28I {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public Lu4e281u4e281u4e28I(String videoPath) {
        retriever.setDataSource(videoPath);
    }

    public void ILil() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
