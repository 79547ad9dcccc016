/*
 * Gives typed access to the video show screen's single JZVideoPlayerStandard player and builds or
 * attaches the concrete binding through the static factories. It has no listener setter.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_video_show: one final reference per view with an id.
 */
public abstract class ActivityVideoShowBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view.
   */
  @NonNull
  public final JZVideoPlayerStandard mJC;

  protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JZVideoPlayerStandard mJC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mJC = mJC;
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, R.layout.activity_video_show, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoShowBinding bind(@NonNull View view) {
    // The view must be the root of activity_video_show; the result is cast to this type.
    return (ActivityVideoShowBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_video_show);
  }
}
