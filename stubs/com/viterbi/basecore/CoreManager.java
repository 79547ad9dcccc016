/*
 * Stand-in for the viterbi core library's ad manager (an ad service, not rebuilt): registering a
 * screen and attaching to a container show no ad, checkEvent lets the action run at once; the
 * personalised-recommendation switch is a real setting kept in SharedPreferences.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final String PREFS = "viterbi_basecore";
    private static final String KEY_PERSONALIZED = "personalized_enabled";
    private static final CoreManager INSTANCE = new CoreManager();

    public interface EventCallback {
        void eventFinish();
    }

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the screen with the ad service; the stand-in shows no ad.
     */
    public void register(Activity activity) {
    }

    /**
     * Would place a banner ad into the container; the stand-in leaves the container as it is.
     */
    public void attach(Activity activity, ViewGroup container) {
    }

    /**
     * Would show an ad before the action; the stand-in runs the action at once.
     */
    public void checkEvent(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public boolean isPersonalizedEnabled(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Activity activity, boolean enabled) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
