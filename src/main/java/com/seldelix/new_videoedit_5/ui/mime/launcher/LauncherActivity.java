/*
 * Shows the launcher layout, then after a fixed delay opens MainActivity and finishes itself, so
 * Back from the main screen does not return here.
 */
package com.seldelix.new_videoedit_5.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldelix.new_videoedit_5.databinding.ActivityLauncherBinding;
import com.seldelix.new_videoedit_5.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.yjijji.mv.R;

/**
 * The launch screen: shown for LAUNCH_DELAY ms, then the main screen opens and this one closes.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    private static final long LAUNCH_DELAY = 1000;

    /**
     * Bound to the main looper, so openMain runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openMain = () -> {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        handler.postDelayed(openMain, LAUNCH_DELAY);
    }

    /**
     * No listeners: nothing on this screen responds to clicks.
     */
    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    protected void onDestroy() {
        // Drops a pending openMain if the screen is destroyed within the delay, so a closed
        // launcher never starts MainActivity.
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
