/*
 * Holds typed references to the speed screen's title bar include, IndicatorSeekBar,
 * VideoProgressView and VideoView, and builds or attaches the concrete binding through the static
 * factories. After inflating or binding, callers pass a click listener to setOnClickListener. The
 * subclass stores it in mOnClickListener and applies it to the title bar on its next rebind.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import com.seldelix.new_videoedit_5.widget.view.VideoProgressView;
import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_video_speed: one final reference per view with an id, and the
 * click listener its clickable views share.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final VideoProgressView videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Null until setOnClickListener is called.
   */
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies the views from its slot array in this parameter order, and each is
   * stored once.
   */
  protected ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include6, IndicatorSeekBar seekBar, VideoProgressView videoProgress,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include6 = include6;
    this.seekBar = seekBar;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent view, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoSpeedBinding>inflateInternal(inflater, R.layout.activity_video_speed, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoSpeedBinding bind(@NonNull View view) {
    // The view must be an activity_video_speed root; the result is cast to this type.
    return (ActivityVideoSpeedBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_video_speed);
  }
}
