/*
 * Wraps one private SharedPreferences file behind static getters and setters. init must run before
 * any of them, because preferences() reads the stored context and throws a NullPointerException
 * while it is still null.
 */
package com.seldelix.new_videoedit_5.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings in one SharedPreferences file; App.onCreate hands it the context.
 */
public class SPutils {

    private static Context context;

    public static void init(Context context) {
        SPutils.context = context.getApplicationContext();
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("sp_settings", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, and a get right afterwards already sees the new
        // value.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
