/*
 * Holds typed references to the rotate screen's TextureView, play and pause icons, SeekBar, two
 * text labels, four rotate and flip buttons and title bar include. It builds the concrete binding
 * through the static factories. The concrete subclass fills every field once in its constructor,
 * and setOnClickListener supplies one listener that all the clickable views share.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
 * Base binding for R.layout.activity_video_rotate: one final reference per view with an id, and
 * the click listener its clickable views share.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final LayoutTitleBinding include2;

  @NonNull
  public final TextView ivHflip;

  @NonNull
  public final TextView ivRotateLeft;

  @NonNull
  public final TextView ivRotateRight;

  @NonNull
  public final TextView ivVflip;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  @NonNull
  public final TextureView textureView;

  /**
   * Null until setOnClickListener is called; the subclass reads it each time bindings execute.
   */
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are stored unchanged. The subclass passes them from its slot array in exactly this
   * order.
   */
  protected ActivityVideoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView icPause, ImageView icPlay, LayoutTitleBinding include2,
      TextView ivHflip, TextView ivRotateLeft, TextView ivRotateRight, TextView ivVflip,
      SeekBar seekBar, TextView spend, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.include2 = include2;
    this.ivHflip = ivHflip;
    this.ivRotateLeft = ivRotateLeft;
    this.ivRotateRight = ivRotateRight;
    this.ivVflip = ivVflip;
    this.seekBar = seekBar;
    this.spend = spend;
    this.textureView = textureView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_video_rotate through the default binding component and returns its
    // binding.
    return ViewDataBinding.<ActivityVideoRotateBinding>inflateInternal(inflater, R.layout.activity_video_rotate, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoRotateBinding bind(@NonNull View view) {
    // Expects the root view of that layout and casts the result to this type.
    return (ActivityVideoRotateBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_video_rotate);
  }
}
