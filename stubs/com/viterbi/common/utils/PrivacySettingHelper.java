/*
 * Stand-in for the viterbi common library's privacy settings dialog (not served by any
 * registry): a plain dialog with the personalised-recommendation switch kept by CoreManager.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Switch;

import com.viterbi.basecore.CoreManager;

public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        Switch personalized = new Switch(activity);
        personalized.setText("个性化推荐");
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        personalized.setPadding(pad, pad, pad, pad);
        personalized.setChecked(CoreManager.getInstance().isPersonalizedEnabled(activity));
        personalized.setOnCheckedChangeListener((button, checked) ->
                CoreManager.getInstance().setPersonalizedEnabled(activity, checked));
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setView(personalized)
                .setPositiveButton("关闭", null)
                .show();
    }
}
