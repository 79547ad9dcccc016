/*
 * Gives callers typed access to the layout_title layout: a back TextView, a right-hand ImageView
 * and TextView, and the title TextView. It also takes three variables through abstract setters.
 * The title string, the right-hand string and the click listener are kept in the protected fields
 * below, and the concrete subclass pushes them onto the views when it rebinds.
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
 * Base binding for R.layout.layout_title: one final reference per view with an id, and the click
 * listener its clickable views share, the title text and the right-hand text.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Text for tvTitle. It may be null, which the TextView shows as empty.
   */
  protected String mTitleStr;

  /**
   * Text for tvTitleRight, applied the same way.
   */
  protected String mTitleRight;

  protected View.OnClickListener mOnClickListener;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTitleBack, ImageView ivTitleRight, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * The setters only store values and mark them dirty; the views change on the next binding pass.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setTitleRight(@Nullable String titleRight);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return (LayoutTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_title);
  }
}
