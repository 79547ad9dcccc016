/*
 * Gives typed access to the views of the upend layout: the included title bar binding, a play
 * image, an ExoPlayer PlayerView and the rb1 text view, plus the click listener for the clickable
 * ones. inflate and bind create the concrete subclass through the data-binding library, and the
 * caller sets the listener afterwards.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_upend: one final reference per view with an id, and the click
 * listener its clickable views share.
 */
public abstract class ActivityUpendBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The binding only holds this reference; attaching a player is left to the code that owns the
   * binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView rb1;

  protected View.OnClickListener mOnClickListener;

  protected ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include, ImageView ivPlay, PlayerView playerView, TextView rb1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.rb1 = rb1;
  }

  /**
   * Applied by the subclass at the next rebind, not immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUpendBinding>inflateInternal(inflater, R.layout.activity_upend, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpendBinding bind(@NonNull View view) {
    return (ActivityUpendBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_upend);
  }
}
