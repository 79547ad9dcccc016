/*
 * Stand-in for the viterbi common library's confirm dialog (not served by any registry): an
 * AlertDialog with the message, "确定" calling confirm() and "取消" or back calling cancel().
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class ConfirmDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String msg, OnDialogClickListener l) {
        super(context);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(msg);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> l.confirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> l.cancel());
        setOnCancelListener(dialog -> l.cancel());
    }
}
