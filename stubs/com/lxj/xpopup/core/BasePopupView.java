/*
 * Stand-in for XPopup's popup type (XPopup is not served by any registry): a popup held in a
 * Dialog, shown and dismissed through it.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;

/**
 * The popup here only wraps a platform Dialog, and show and dismiss pass straight to it, unlike
 * XPopup, where BasePopupView is an abstract FrameLayout built from a Context.
 */
public class BasePopupView {
    private final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
