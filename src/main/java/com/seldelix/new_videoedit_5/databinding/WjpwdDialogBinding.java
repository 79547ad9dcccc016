/*
 * Abstract data-binding class for the wjpwd_dialog layout. It holds final references to that
 * layout's views and offers static factories that either inflate the layout or bind an already
 * inflated view. Each overload without a component passes DataBindingUtil's default component to a
 * sibling that does the work through ViewDataBinding, always with R.layout.wjpwd_dialog. The
 * constructor only stores views it is handed, so locating them in the hierarchy falls to the
 * concrete subclass. The views are public fields, so callers reach them directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

public abstract class WjpwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final EditText daan;

  @NonNull
  public final EditText firstPwd;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icSure;

  @NonNull
  public final EditText screenPwd;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Takes views already found in the inflated hierarchy, in this fixed parameter order. A subclass
   * must keep the same order: several parameters share a type, so a swap would still compile but
   * store the wrong view. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields the binding tracks.
   */
  protected WjpwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      EditText daan, EditText firstPwd, Guideline guideline2, ImageView icClose, ImageView icSure,
      EditText screenPwd, TextView textview1, TextView textview2, TextView textview3,
      TextView textview4, TextView textview5, TextView textview6, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.daan = daan;
    this.firstPwd = firstPwd;
    this.guideline2 = guideline2;
    this.icClose = icClose;
    this.icSure = icSure;
    this.screenPwd = screenPwd;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wjpwd_dialog and returns the binding created for it. When
    // attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<WjpwdDialogBinding>inflateInternal(inflater, R.layout.wjpwd_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view comes back detached, with no layout
    // parameters supplied by a parent.
    return ViewDataBinding.<WjpwdDialogBinding>inflateInternal(inflater, R.layout.wjpwd_dialog, null, false, component);
  }

  public static WjpwdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WjpwdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.wjpwd_dialog on the given view and narrows the result to
    // this type.
    return (WjpwdDialogBinding)bind(component, view, R.layout.wjpwd_dialog);
  }
}
