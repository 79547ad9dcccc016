/*
 * Holds typed references to the thumbnail and the two text views of the rec_item_his layout, so a
 * list row can be filled without findViewById. The static inflate and bind methods are the entry
 * points. Both go through the default DataBindingComponent and return the concrete binding created
 * for this layout.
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

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.rec_item_his: one final reference per view with an id.
 */
public abstract class RecItemHisBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDurtion;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView videoImg;

  protected RecItemHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDurtion, TextView textName, ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDurtion = textDurtion;
    this.textName = textName;
    this.videoImg = videoImg;
  }

  @NonNull
  public static RecItemHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecItemHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecItemHisBinding>inflateInternal(inflater, R.layout.rec_item_his, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecItemHisBinding bind(@NonNull View view) {
    // The view must be the root of an inflated rec_item_his layout, because the result is cast
    // straight to this type.
    return (RecItemHisBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.rec_item_his);
  }
}
