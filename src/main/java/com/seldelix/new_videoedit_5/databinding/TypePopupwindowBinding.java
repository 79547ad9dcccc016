/*
 * Declares the two TextViews of the type_popupwindow layout, plus a click-listener variable that
 * the concrete subclass pushes onto them. Callers inflate or bind through the static factories,
 * then call setOnClickListener. The subclass stores the listener in mOnClickListener and applies
 * it on the next rebind.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.type_popupwindow: one final reference per view with an id, and the
 * click listener its clickable views share.
 */
public abstract class TypePopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView icDelete;

  @NonNull
  public final TextView icDr;

  /**
   * Kept here so the subclass can read it in executeBindings. It is null until setOnClickListener
   * is called.
   */
  protected View.OnClickListener mOnClickListener;

  protected TypePopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icDelete, TextView icDr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelete = icDelete;
    this.icDr = icDr;
  }

  /**
   * Passing null stores null, and the next rebind hands null to both views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static TypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TypePopupwindowBinding>inflateInternal(inflater, R.layout.type_popupwindow, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TypePopupwindowBinding bind(@NonNull View view) {
    return (TypePopupwindowBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.type_popupwindow);
  }
}
