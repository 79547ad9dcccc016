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
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
  }

  public static LoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginDialogBinding)bind(component, view, R.layout.login_dialog);
  }
}
