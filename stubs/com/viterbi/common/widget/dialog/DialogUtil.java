/*
 * Stand-in for the viterbi common library's dialog helper (not served by any registry).
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static ConfirmDialog showConfirmDialog(Context context, String title, String msg, ConfirmDialog.OnDialogClickListener l) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, l);
        dialog.show();
        return dialog;
    }
}
