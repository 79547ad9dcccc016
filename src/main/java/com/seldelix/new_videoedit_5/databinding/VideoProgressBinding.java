/*
 * Exposes the play icon, the seek bar and the current and total time labels of the video_progress
 * layout, so a player screen can drive its controls without looking views up. inflate creates the
 * layout and its binding through the default DataBindingComponent, and bind attaches a binding to
 * a layout that is already inflated.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.video_progress: one final reference per view with an id.
 */
public abstract class VideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  protected VideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, SeekBar seekBar, TextView tvCurrent, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static VideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoProgressBinding>inflateInternal(inflater, R.layout.video_progress, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoProgressBinding bind(@NonNull View view) {
    // The view must be the root of video_progress for the cast to hold.
    return (VideoProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.video_progress);
  }
}
