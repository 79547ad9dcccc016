/*
 * Lazily builds one Room database per application context and caches it in static fields;
 * synchronized so concurrent first calls build a single instance.
 */
package com.seldelix.new_videoedit_5.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the album database once per application. The screens query it on the main thread, so
 * the builder allows that.
 */
public class DataBaseManager {

    private static AppDataBase database;
    private static Context owner;

    public static synchronized AppDataBase getDatabase(Context context) {
        // The application context is used so the static field holds no activity.
        Context app = context.getApplicationContext();
        // The database is rebuilt only when the application context differs; it uses its own file,
        // separate from the history database.
        if (database == null || owner != app) {
            database = Room.databaseBuilder(app, AppDataBase.class, "video_album.db")
                    .allowMainThreadQueries()
                    .build();
            owner = app;
        }
        return database;
    }
}
