/*
 * Lists the file paths of the device's videos from MediaStore, through one shared instance bound
 * to the application context.
 */
package com.seldelix.new_videoedit_5.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.seldelix.new_videoedit_5.entitys.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's videos from MediaStore.
 */
public class FileManager {

    private static FileManager instance;
    private final Context context;

    private FileManager(Context context) {
        this.context = context;
    }

    public static synchronized FileManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Only the application context is kept, never an activity, and the instance is rebuilt
        // only when a different application context arrives.
        if (instance == null || instance.context != app) {
            instance = new FileManager(app);
        }
        return instance;
    }

    /** The videos, newest first, as a list the caller may change. */
    public List<VideoBean> getVideos() {
        List<VideoBean> videos = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The resolver returns null when the query can't run, and the caller then gets an empty
        // list.
        if (cursor == null) {
            return videos;
        }
        try {
            int data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(data);
                // Rows without a path are skipped, so every VideoBean has one.
                if (!TextUtils.isEmpty(path)) {
                    videos.add(new VideoBean(path));
                }
            }
        } finally {
            // Closed even when getColumnIndexOrThrow or a read throws.
            cursor.close();
        }
        return videos;
    }
}
