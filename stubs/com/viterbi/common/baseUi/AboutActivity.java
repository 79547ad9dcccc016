/*
 * Stand-in for the viterbi common library's "about" page (not served by any registry): shows the
 * app's name and version, built in code.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = PageBuilder.setPage(this, "关于我们");
        PageBuilder.addText(column, getApplicationInfo().loadLabel(getPackageManager()).toString(), 22);
        String version;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        PageBuilder.addText(column, "版本：" + (version == null ? "未知" : version), 16);
    }
}
