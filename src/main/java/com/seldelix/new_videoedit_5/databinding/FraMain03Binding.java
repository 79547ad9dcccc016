/*
 * Gives callers typed access to the fra_main_03 layout. inflate and bind return a binding whose
 * fields reference one FrameLayout and five TextViews. Its abstract setOnClickListener lets one
 * listener serve the five TextViews once the concrete subclass binds it. The constructor only
 * stores what it is passed; the caller maps layout ids to these parameters.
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
 * Base binding for R.layout.fra_main_03: one final reference per view with an id, and the click
 * listener its clickable views share.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView icBdbf;

  @NonNull
  public final TextView icDr;

  @NonNull
  public final TextView icGkxc;

  @NonNull
  public final TextView icGsbf;

  @NonNull
  public final TextView icJmxc;

  /**
   * The concrete subclass's setter stores this and a rebind reads it. One instance is shared by
   * every clickable view; the listener receives the clicked View and can tell them apart by its
   * id.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView icBdbf, TextView icDr, TextView icGkxc, TextView icGsbf,
      TextView icJmxc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icBdbf = icBdbf;
    this.icDr = icDr;
    this.icGkxc = icGkxc;
    this.icGsbf = icGsbf;
    this.icJmxc = icJmxc;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain03Binding bind(@NonNull View view) {
    return (FraMain03Binding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fra_main_03);
  }
}
