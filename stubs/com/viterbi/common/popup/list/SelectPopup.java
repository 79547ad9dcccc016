/*
 * Stand-in for the viterbi common library's option list popup (not served by any registry): a
 * PopupWindow under the anchor listing the options, the selected one marked; a tap reports the
 * picked option and closes the popup.
 */
package com.viterbi.common.popup.list;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.OptionEntity;

import java.util.List;

public class SelectPopup {
    private final Activity activity;
    private PopupWindow window;

    public SelectPopup(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchor, List<OptionEntity> items, OptionEntity selected, OnItemClickListener l) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        int width = anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupWindow popup = new PopupWindow(scroll, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        for (int i = 0; i < items.size(); i++) {
            OptionEntity item = items.get(i);
            boolean isSelected = selected != null && item.getKey() != null && item.getKey().equals(selected.getKey());
            TextView row = new TextView(activity);
            row.setText(isSelected ? "✓ " + item.getValue() : item.getValue());
            row.setTextSize(16);
            row.setTextColor(isSelected ? Color.rgb(0xFF, 0x57, 0x22) : Color.BLACK);
            row.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            row.setSelected(isSelected);
            int pad = (int) (12 * density);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            final int position = i;
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (l != null) {
                    l.onItemClick(v, position, item);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        window = popup;
        popup.showAsDropDown(anchor);
    }
}
