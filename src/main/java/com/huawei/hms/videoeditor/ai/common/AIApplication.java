/*
 * Keeps one process-wide AIApplication in a static field, tied to an application context.
 * initialize must run before getInstance returns anything but null, and AILocalModelManager
 * depends on that to find its model folder. The instance supplies the context, a package-name key
 * and a bundle that carries the package name.
 */
package com.huawei.hms.videoeditor.ai.common;

import android.content.Context;
import android.os.Bundle;

/**
 * The app as the AI SDK sees it. The app calls initialize(Context) and hands the instance to the
 * analyzer factories; the model manager finds the app's model folder through getInstance().
 */
public class AIApplication {
    private static AIApplication instance;

    private final Context appContext;

    private AIApplication(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Returns the instance for the context's application, created on the first call for it.
     */
    public static synchronized AIApplication initialize(Context context) {
        // Falls back to the given context when it has no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Replaced only when a different context arrives, so repeated calls from the same app
        // return the same instance.
        if (instance == null || instance.appContext != appContext) {
            instance = new AIApplication(appContext);
        }
        return instance;
    }

    /**
     * The instance made by initialize, or null before it.
     */
    public static synchronized AIApplication getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getUniqueKey() {
        // The package name doubles as the app's key.
        return appContext.getPackageName();
    }

    /**
     * A new bundle naming the app, to which callers add their service name.
     */
    public Bundle toBundle() {
        // A fresh bundle on each call, so one caller's additions do not show up for another.
        Bundle bundle = new Bundle();
        bundle.putString("packageName", appContext.getPackageName());
        return bundle;
    }
}
