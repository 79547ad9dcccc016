/*
 * Gives typed access to the views of the video cropping layout: the CropVideoView, a play image,
 * six RadioButton fields, a RadioGroup and the title bar binding held in include2. It also keeps
 * the click listener for the concrete subclass to apply. inflate and bind obtain that subclass
 * through the data-binding library, using activity_video_cropping to pick the binding class.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_videoedit_5.widget.view.CropVideoView;
import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_video_cropping: one final reference per view with an id, and
 * the click listener its clickable views share.
 */
public abstract class ActivityVideoCroppingBinding extends ViewDataBinding {
  /**
   * The title bar binding; its field is named include2, not include as in the other layouts'
   * bindings.
   */
  @NonNull
  public final LayoutTitleBinding include2;

  /**
   * A view from the app's widget.view package; the binding keeps only the reference, and any video
   * setup is left to the owner.
   */
  @NonNull
  public final CropVideoView mCropVideoView;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioButton r4;

  @NonNull
  public final RadioButton r5;

  @NonNull
  public final RadioButton r6;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Protected and never assigned in this class; only a subclass can write it, through its
   * setOnClickListener implementation.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include2, CropVideoView mCropVideoView, ImageView mIvPlay, RadioButton r1,
      RadioButton r2, RadioButton r3, RadioButton r4, RadioButton r5, RadioButton r6,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.mCropVideoView = mCropVideoView;
    this.mIvPlay = mIvPlay;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r5 = r5;
    this.r6 = r6;
    this.radioGroup = radioGroup;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityVideoCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoCroppingBinding>inflateInternal(inflater, R.layout.activity_video_cropping, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoCroppingBinding bind(@NonNull View view) {
    // The view must be the root of an activity_video_cropping layout, since this layout id decides
    // which binding class the library creates.
    return (ActivityVideoCroppingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_video_cropping);
  }
}
