/*
 * Resolves nothing for this module. Both getDataBinder overloads give null whatever the layout id,
 * getLayoutId gives 0 for every tag, and convertBrIdToString gives null for every variable id.
 */
package com.alneren.core.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of the alneren core UI module (the generated class is missing): none of its layouts is in this
 * build, so it serves no layout and knows no variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0, which is never a valid Android resource id, so no layout is reported.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
