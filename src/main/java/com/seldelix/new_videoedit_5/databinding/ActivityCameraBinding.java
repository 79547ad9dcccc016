/*
 * Gives typed access to the activity_camera layout. The static inflate methods build the view tree
 * and a binding in one step, while bind wraps a tree that already exists. Either way, the caller
 * reaches the tip text view through tvTip.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_camera: one final reference per view with an id.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from activity_camera; the layout id ties the
   * lookup to this layout.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return (ActivityCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_camera);
  }
}
