/*
 * Gives direct access to the thumbnail and the more icon of the rec_item_video layout. The static
 * factories inflate or bind that layout through the default DataBindingComponent and return the
 * concrete binding.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.rec_item_video: one final reference per view with an id.
 */
public abstract class RecItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView videoImg;

  protected RecItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView more, ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.videoImg = videoImg;
  }

  @NonNull
  public static RecItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToRoot false; the caller attaches the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecItemVideoBinding>inflateInternal(inflater, R.layout.rec_item_video, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecItemVideoBinding bind(@NonNull View view) {
    // The view has to be the root of rec_item_video, because the result is cast straight to this
    // type.
    return (RecItemVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.rec_item_video);
  }
}
