/*
 * Part of the stand-in for the viterbi common library's about/feedback/agreement pages (not served
 * by any registry): the title bar and column that those pages build in code.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class PageBuilder {
    private PageBuilder() {
    }

    static int dp(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets a page of a back arrow, a title and a scrolling column as the content view and returns
     * the column.
     */
    static LinearLayout setPage(Activity activity, String title) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(0x33, 0x33, 0x33));
        TextView back = new TextView(activity);
        back.setText("〈 返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(dp(activity, 12), dp(activity, 14), dp(activity, 12), dp(activity, 14));
        back.setOnClickListener(v -> activity.finish());
        bar.addView(back);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        bar.addView(titleView);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(activity, 16);
        column.setPadding(pad, pad, pad, pad);
        scroll.addView(column);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(root);
        return column;
    }

    static TextView addText(LinearLayout column, String text, int sizeSp) {
        TextView view = new TextView(column.getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(sizeSp);
        view.setPadding(0, 0, 0, dp((Activity) column.getContext(), 8));
        column.addView(view);
        return view;
    }
}
