/*
 * Lazily builds one Room database per application context and caches it in static fields;
 * synchronized so concurrent first calls build a single instance.
 */
package com.example.videoedit.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the history database once per application. The editors insert on the main thread, so
 * the builder allows that.
 */
public class HisDataBaseManager {

    private static HisDataBase database;
    private static Context owner;

    public static synchronized HisDataBase getDatabase(Context context) {
        // The application context is used so the static field holds no activity.
        Context app = context.getApplicationContext();
        // The database is rebuilt only when the application context differs from the one it was
        // built with.
        if (database == null || owner != app) {
            database = Room.databaseBuilder(app, HisDataBase.class, "video_history.db")
                    .allowMainThreadQueries()
                    .build();
            owner = app;
        }
        return database;
    }
}
