/*
 * Gives typed access to the activity_main layout: a FrameLayout content area and four tab text
 * views. All four tabs share one View.OnClickListener, given through setOnClickListener. The
 * concrete subclass stores it in mOnClickListener and applies it on the next rebind, so tab clicks
 * can be told apart only by the clicked view.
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
 * Base binding for R.layout.activity_main: one final reference per view with an id, and the click
 * listener its clickable views share.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Container with no listener or content set by this binding.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabTemplate;

  @NonNull
  public final TextView tvTabTools;

  /**
   * Shared listener for the four tabs; null is passed on to them unchanged.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, TextView tvTabHome, TextView tvTabMine, TextView tvTabTemplate,
      TextView tvTabTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.tvTabTemplate = tvTabTemplate;
    this.tvTabTools = tvTabTools;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_main);
  }
}
