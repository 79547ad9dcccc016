/*
 * Holds typed references to the fra_main_01 layout's frame container and eight TextView entries,
 * and builds or attaches the concrete binding through the static factories. The subclass fills
 * each field once from its slot array. Callers then call setOnClickListener, and the subclass
 * applies that one listener to all eight TextViews on its next rebind; container5 gets no
 * listener.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.fra_main_01: one final reference per view with an id, and the click
 * listener its clickable views share.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView icBg;

  @NonNull
  public final TextView icBs;

  @NonNull
  public final TextView icCj;

  @NonNull
  public final TextView icDf;

  @NonNull
  public final TextView icHistory;

  @NonNull
  public final TextView icLj;

  @NonNull
  public final TextView icStartMake;

  @NonNull
  public final TextView icXz;

  /**
   * Null until the setter runs, and read each time bindings execute.
   */
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the subclass's casts, which pick slots out of order (icBg from slot
   * 5, container5 from slot 9).
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, TextView icBg, TextView icBs, TextView icCj, TextView icDf,
      TextView icHistory, TextView icLj, TextView icStartMake, TextView icXz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.icBg = icBg;
    this.icBs = icBs;
    this.icCj = icCj;
    this.icDf = icDf;
    this.icHistory = icHistory;
    this.icLj = icLj;
    this.icStartMake = icStartMake;
    this.icXz = icXz;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain01Binding bind(@NonNull View view) {
    // The view must be the root of fra_main_01; the result is cast to this type.
    return (FraMain01Binding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fra_main_01);
  }
}
