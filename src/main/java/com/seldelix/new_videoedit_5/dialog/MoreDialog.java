/*
 * Inflates MoreDialogBinding as the content of a full-width dialog and exposes its views through
 * getters: two password fields, the question row and its text, the answer field, and the close and
 * confirm icons. Callers wire the clicks and read the input; the dialog itself only owns the
 * binding.
 */
package com.seldelix.new_videoedit_5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelix.new_videoedit_5.databinding.MoreDialogBinding;

/**
 * First-time setup of the private album: password twice, a security question and its answer.
 */
public class MoreDialog extends Dialog {

    private final MoreDialogBinding binding;

    public MoreDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = MoreDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The width spans the screen and the height wraps the form.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The row that opens the question list. */
    public View getContainer3() {
        return binding.container3;
    }

    public EditText getFirstPwdEdit() {
        return binding.firstPwd;
    }

    /** The repeated password. */
    public EditText getScreenPwdEdit() {
        return binding.screenPwd;
    }

    public TextView getQuestionText() {
        return binding.tvQuestion;
    }

    public EditText getAnswerEdit() {
        // The answer to the security question, read by the caller together with the two passwords.
        return binding.daan;
    }

    public ImageView getCloseIcon() {
        return binding.icClose;
    }

    public ImageView getSureIcon() {
        return binding.icSure;
    }
}
