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
 * Base binding for R.layout.activity_photo_show: one final reference per view with an id.
 */
public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, null, false, component);
  }

  public static ActivityPhotoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoShowBinding)bind(component, view, R.layout.activity_photo_show);
  }
}
