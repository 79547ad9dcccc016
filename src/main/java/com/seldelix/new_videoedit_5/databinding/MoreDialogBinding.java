/*
 * Gives callers typed access to the more_dialog layout: a LinearLayout, three EditTexts, two
 * ImageViews and a TextView, with no variables or listener to set. inflate creates a new tree for
 * the layout and bind wraps one that already exists, both through the default binding component.
 * The constructor only stores the references it receives, in parameter order.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.more_dialog: one final reference per view with an id.
 */
public abstract class MoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final EditText daan;

  @NonNull
  public final EditText firstPwd;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icSure;

  @NonNull
  public final EditText screenPwd;

  @NonNull
  public final TextView tvQuestion;

  protected MoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container3, EditText daan, EditText firstPwd, ImageView icClose,
      ImageView icSure, EditText screenPwd, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container3 = container3;
    this.daan = daan;
    this.firstPwd = firstPwd;
    this.icClose = icClose;
    this.icSure = icSure;
    this.screenPwd = screenPwd;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller places it, for example as a dialog's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MoreDialogBinding>inflateInternal(inflater, R.layout.more_dialog, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MoreDialogBinding bind(@NonNull View view) {
    return (MoreDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.more_dialog);
  }
}
