/*
 * Static forwarders from the SDK's log calls to android.util.Log at info, debug and error levels.
 */
package com.huawei.hms.videoeditor.ai.common.utils;

import android.util.Log;

/**
 * The SDK's log, written to the Android log.
 */
public final class SmartLog {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private SmartLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
