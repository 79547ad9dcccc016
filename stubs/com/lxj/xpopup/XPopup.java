/*
 * Stand-in for XPopup's builder (XPopup is not served by any registry): the bottom list is a
 * Dialog at the bottom of the screen listing the items; a tap reports the item and closes it.
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The bottom list: title (none when empty), the items, and the listener told the tapped
         * item's position and text.
         */
        public BasePopupView asBottomList(String title, String[] items, OnSelectListener listener) {
            // The list here is a plain AlertDialog item list moved to the bottom by the window's
            // gravity, unlike XPopup, whose bottom list is a popup view with a layout and
            // animation of its own.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setItems(items, (dialog, which) -> {
                        if (listener != null) {
                            listener.onSelect(which, items[which]);
                        }
                    });
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            return new BasePopupView(dialog);
        }
    }
}
