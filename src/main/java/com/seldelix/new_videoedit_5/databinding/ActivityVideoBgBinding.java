/*
 * Gives typed access to the views of the video background layout: a GlVideoView inside two
 * RelativeLayout containers, play and pause images, a SeekBar, the spend and duration text views,
 * a RecyclerView and the included title bar binding. inflate and bind obtain the concrete subclass
 * via the data-binding library, and the caller then sets the click listener that the subclass
 * applies on its next rebind.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marvhong.videoeffect.GlVideoView;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_video_bg: one final reference per view with an id, and the
 * click listener its clickable views share.
 */
public abstract class ActivityVideoBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  /**
   * Only the reference is kept here; no video source or renderer is set up by the binding.
   */
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final RelativeLayout rlTuya;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Not among the views that receive the click listener; progress handling is left to the code
   * that owns the binding.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  /**
   * Read by the subclass's executeBindings and passed to icPlay, icPause and the title bar.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, GlVideoView glsurfaceview, ImageView icPause, ImageView icPlay,
      LayoutTitleBinding include, RelativeLayout layoutSurfaceView, RelativeLayout rlTuya,
      RecyclerView rv, SeekBar seekBar, TextView spend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.glsurfaceview = glsurfaceview;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.include = include;
    this.layoutSurfaceView = layoutSurfaceView;
    this.rlTuya = rlTuya;
    this.rv = rv;
    this.seekBar = seekBar;
    this.spend = spend;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityVideoBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoBgBinding>inflateInternal(inflater, R.layout.activity_video_bg, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoBgBinding bind(@NonNull View view) {
    return (ActivityVideoBgBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_video_bg);
  }
}
