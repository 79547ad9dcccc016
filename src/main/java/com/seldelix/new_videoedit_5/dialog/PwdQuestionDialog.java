/*
 * Wraps WjpwdDialogBinding in a full-width dialog and hands out its views: the question label, the
 * two new-password fields, the answer field, and the close and confirm icons. Checking the answer
 * and storing the new password are left to the caller, which reads these fields.
 */
package com.seldelix.new_videoedit_5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelix.new_videoedit_5.databinding.WjpwdDialogBinding;

/**
 * Resets the private album's password once the security question is answered.
 */
public class PwdQuestionDialog extends Dialog {

    private final WjpwdDialogBinding binding;

    public PwdQuestionDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = WjpwdDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The width spans the screen and the height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TextView getQuestionText() {
        return binding.tvQuestion;
    }

    public EditText getFirstPwdEdit() {
        return binding.firstPwd;
    }

    /** The repeated new password. */
    public EditText getSecondPwdEdit() {
        return binding.screenPwd;
    }

    public EditText getAnswerEdit() {
        return binding.daan;
    }

    public ImageView getCloseIcon() {
        return binding.icClose;
    }

    public ImageView getSureIcon() {
        return binding.icSure;
    }
}
