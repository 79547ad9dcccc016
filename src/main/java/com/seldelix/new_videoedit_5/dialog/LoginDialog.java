/*
 * Shows the LoginDialogBinding layout as a full-width dialog and hands out its password field,
 * forgot-password link and close and confirm icons. The caller attaches listeners and reads the
 * text; the dialog keeps no state beyond the binding.
 */
package com.seldelix.new_videoedit_5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelix.new_videoedit_5.databinding.LoginDialogBinding;

/**
 * Asks the private album's password; the caller wires the buttons.
 */
public class LoginDialog extends Dialog {

    private final LoginDialogBinding binding;

    public LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = LoginDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Set after setContentView: the width fills the screen and the height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public EditText getFirstPwdEdit() {
        return binding.firstPwd;
    }

    /** The "forgot password" link. */
    public TextView getWjPwdText() {
        return binding.tvWjpwd;
    }

    public ImageView getCloseIcon() {
        return binding.icClose;
    }

    public ImageView getSureIcon() {
        return binding.icSure;
    }
}
