/*
 * Application subclass whose onCreate initialises utilcode and SPutils before any screen runs.
 */
package com.seldelix.new_videoedit_5.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.seldelix.new_videoedit_5.utils.SPutils;

/**
 * The application: holds the addresses the agreement and privacy pages show and sets up what the
 * utils need (utilcode's app reference, the preferences behind SPutils).
 */
public class App extends Application {

    /**
     * These fields are public, static and mutable, so other code can replace the values at
     * runtime.
     */
    public static String termsUrl = "https://example.com/videoedit/terms.html";
    public static String privacyUrl = "https://example.com/videoedit/privacy.html";
    public static String channel = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity starts, so both utilities are ready at
        // first use.
        Utils.init(this);
        SPutils.init(this);
    }
}
