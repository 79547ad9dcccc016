/*
 * Holds typed references to the video list screen's frame container, title bar include and
 * RecyclerView, and builds the concrete binding through the static factories. Callers inflate or
 * bind first, then call setOnClickListener; the subclass stores the listener in mOnClickListener
 * and applies it on its next rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_video_list: one final reference per view with an id, and the
 * click listener its clickable views share.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final RecyclerView videoRec;

  /**
   * Stays null until setOnClickListener is called, and is read when bindings execute.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBinding include6, RecyclerView videoRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include6 = include6;
    this.videoRec = videoRec;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_video_list layout; the result is cast to
    // this type.
    return (ActivityVideoListBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_video_list);
  }
}
