/*
 * Gives typed access to the views of the public layout and to the binding of its included title
 * bar, and keeps the click listener those views will receive. inflate and bind obtain the concrete
 * subclass through the data-binding library; the caller then sets the listener, which the subclass
 * applies on its next rebind rather than at once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_public: one final reference per view with an id, and the
 * click listener its clickable views share.
 */
public abstract class ActivityPublicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ablumRec;

  @NonNull
  public final View box1;

  @NonNull
  public final TextView icAdd;

  /**
   * A nested binding, not a view: the title bar's views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final TextView zwtxt;

  protected View.OnClickListener mOnClickListener;

  protected ActivityPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ablumRec, View box1, TextView icAdd, LayoutTitleBinding include,
      TextView zwtxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablumRec = ablumRec;
    this.box1 = box1;
    this.icAdd = icAdd;
    this.include = include;
    this.zwtxt = zwtxt;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPublicBinding>inflateInternal(inflater, R.layout.activity_public, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublicBinding bind(@NonNull View view) {
    return (ActivityPublicBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_public);
  }
}
