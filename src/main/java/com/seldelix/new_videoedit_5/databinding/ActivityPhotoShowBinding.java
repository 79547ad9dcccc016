/*
 * Gives typed access to the single image view of the photo-show layout. The static inflate and
 * bind methods ask the data-binding library for a binding, the library builds the concrete
 * subclass, and that subclass passes the mapped image view to the protected constructor, which
 * stores it in the final field.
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
    // A null parent with attachToRoot false returns a detached root that the caller must place in
    // a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoShowBinding bind(@NonNull View view) {
    return (ActivityPhotoShowBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_photo_show);
  }
}
