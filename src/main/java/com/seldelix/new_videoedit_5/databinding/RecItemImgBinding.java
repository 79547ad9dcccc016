/*
 * Exposes the single RoundedImageView of the rec_item_img layout. Its inflate and bind entry
 * points resolve to the concrete binding through the default DataBindingComponent.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.rec_item_img: one final reference per view with an id.
 */
public abstract class RecItemImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgUrl;

  protected RecItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUrl = imgUrl;
  }

  @NonNull
  public static RecItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached view that the caller attaches itself.
    return ViewDataBinding.<RecItemImgBinding>inflateInternal(inflater, R.layout.rec_item_img, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecItemImgBinding bind(@NonNull View view) {
    // Only valid on a view that is the root of rec_item_img, since the result is cast to this
    // type.
    return (RecItemImgBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.rec_item_img);
  }
}
