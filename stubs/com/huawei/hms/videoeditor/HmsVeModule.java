/*
 * Stand-in for Huawei's video-editor UI SDK entry (a product of its own, not rebuilt): init only
 * records that the SDK was set up, and how often.
 */
package com.huawei.hms.videoeditor;

import android.content.Context;

public class HmsVeModule {
    private static int initCount;
    private static Context appContext;

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        initCount++;
    }

    public static synchronized int getInitCount() {
        return initCount;
    }

    public static synchronized Context getAppContext() {
        return appContext;
    }
}
