/*
 * Stand-in for the viterbi common library's log helper (not served by any registry).
 */
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
