/*
 * Stand-in for the viterbi common library's user-agreement / privacy-policy page (not served by
 * any registry): shows what the extras say, the policy address as a link, built in code.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum ShowType {
        agreement, privacy
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = ShowType.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = extra("replayCompanyName");
        String app = extra("replayAppName");
        String title = privacy ? "隐私政策" : "用户协议";
        LinearLayout column = PageBuilder.setPage(this, title);
        PageBuilder.addText(column, "《" + app + "》" + title, 20);
        PageBuilder.addText(column, "本" + title + "由" + company + "就《" + app + "》制定，"
                + (privacy ? "说明我们如何收集、使用和保护您的个人信息。" : "约定您使用本应用时的权利和义务。"), 16);
        if (privacy) {
            String channel = extra("channelType");
            if (!TextUtils.isEmpty(channel)) {
                PageBuilder.addText(column, "渠道：" + channel, 14);
            }
        }
        String url = extra(privacy ? "app_privacy" : "app_terms");
        if (!TextUtils.isEmpty(url)) {
            TextView link = PageBuilder.addText(column, "全文：" + url, 14);
            Linkify.addLinks(link, Linkify.WEB_URLS);
        }
    }

    /**
     * The extra as text, "" when absent (channelType may come as a number).
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
