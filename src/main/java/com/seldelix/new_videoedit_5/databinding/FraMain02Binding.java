/*
 * Gives callers typed access to the fra_main_02 layout. The static inflate and bind entry points
 * produce a binding for that layout, and an instance hands out its two FrameLayout views and takes
 * a click listener through the abstract setter. The base constructor only stores the view
 * references it is given, so the caller decides which view lands in which field.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.fra_main_02: one final reference per view with an id, and the click
 * listener its clickable views share.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Held here, but only the concrete subclass sets and reads it, through setOnClickListener.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root unattached, so the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain02Binding bind(@NonNull View view) {
    return (FraMain02Binding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fra_main_02);
  }
}
