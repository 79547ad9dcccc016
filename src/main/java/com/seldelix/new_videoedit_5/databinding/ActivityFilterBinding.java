/*
 * Gives typed access to the activity_filter layout, including the video surface, the progress
 * view, the effect strip and the nested title-bar binding in include2. Callers hand one
 * View.OnClickListener to setOnClickListener. The concrete subclass stores it in mOnClickListener
 * and pushes it into the title bar on the next rebind.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marvhong.videoeffect.GlVideoView;

import com.seldelix.new_videoedit_5.widget.view.VideoProgressView;
import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_filter: one final reference per view with an id, and the
 * click listener its clickable views share.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  /**
   * Binding of the included title layout, not a view; its own fields reach the title bar's views.
   */
  @NonNull
  public final LayoutTitleBinding include2;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final VideoProgressView videoProgress;

  /**
   * Last listener given to setOnClickListener; it may be null, and null is passed on as is.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, LayoutTitleBinding include2,
      RelativeLayout layoutSurfaceView, LinearLayout llEffectContainer,
      VideoProgressView videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.hsvEffect = hsvEffect;
    this.include2 = include2;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
    this.videoProgress = videoProgress;
  }

  /**
   * Implementations store the listener and schedule a rebind, so it does not reach the views at
   * once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return (ActivityFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_filter);
  }
}
