/*
 * Implements all four DataBinderMapper lookups as empty answers, so this module can sit in a
 * merged mapper chain without binding anything.
 */
package com.example.videoedit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the video-edit module. The module has no data-binding layouts of its own, so every
 * lookup answers "not mine" (null or 0) and the merged mapper asks the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  /**
   * The overload for layouts with several root views declines as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for an unknown tag, so no tag ever maps to a layout id here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
