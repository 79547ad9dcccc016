/*
 * Gives typed access to the activity_format layout: five LinearLayout rows with their text labels,
 * a text entry field, a video player, a tappable text view and the nested title-bar binding in
 * include6. One View.OnClickListener, set through setOnClickListener, serves all the clickable
 * rows and the title bar. The concrete subclass stores it in mOnClickListener and applies it on
 * the next rebind.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.yjijji.mv.R;

/**
 * Base binding for R.layout.activity_format: one final reference per view with an id, and the
 * click listener its clickable views share.
 */
public abstract class ActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout con01;

  @NonNull
  public final LinearLayout con02;

  @NonNull
  public final LinearLayout con03;

  @NonNull
  public final LinearLayout con04;

  @NonNull
  public final LinearLayout con05;

  /**
   * A TextView even though it shares the con prefix with the row layouts; it also receives the
   * shared click listener.
   */
  @NonNull
  public final TextView con07;

  /**
   * Text entry field; this binding gives it no listener.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleBinding include6;

  /**
   * Player view from the cn.jzvd library; this binding only holds the reference.
   */
  @NonNull
  public final JZVideoPlayerStandard mJC;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  /**
   * Last listener passed to setOnClickListener, read on the next rebind; null is passed on
   * unchanged.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout con01, LinearLayout con02, LinearLayout con03, LinearLayout con04,
      LinearLayout con05, TextView con07, EditText etName, LayoutTitleBinding include6,
      JZVideoPlayerStandard mJC, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
      TextView tv05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.con07 = con07;
    this.etName = etName;
    this.include6 = include6;
    this.mJC = mJC;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFormatBinding>inflateInternal(inflater, R.layout.activity_format, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFormatBinding bind(@NonNull View view) {
    return (ActivityFormatBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_format);
  }
}
