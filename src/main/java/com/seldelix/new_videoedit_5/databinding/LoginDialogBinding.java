/*
 * Gives callers typed access to the login_dialog layout: an EditText, two ImageViews and a
 * TextView, with no variables to set. inflate builds a new tree for the layout and bind wraps an
 * existing one. The constructor just stores the four references it is given.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.login_dialog: one final reference per view with an id.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstPwd;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icSure;

  @NonNull
  public final TextView tvWjpwd;

  /**
   * The local field count is passed through unchanged. No click or text handling is bound here, so
   * callers wire the views themselves.
   */
  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstPwd, ImageView icClose, ImageView icSure, TextView tvWjpwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPwd = firstPwd;
    this.icClose = icClose;
    this.icSure = icSure;
    this.tvWjpwd = tvWjpwd;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root unattached, for the caller to place, for example as
    // a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginDialogBinding bind(@NonNull View view) {
    return (LoginDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.login_dialog);
  }
}
