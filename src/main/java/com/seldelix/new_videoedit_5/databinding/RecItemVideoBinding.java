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
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemVideoBinding>inflateInternal(inflater, R.layout.rec_item_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecItemVideoBinding>inflateInternal(inflater, R.layout.rec_item_video, null, false, component);
  }

  public static RecItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecItemVideoBinding)bind(component, view, R.layout.rec_item_video);
  }
}
