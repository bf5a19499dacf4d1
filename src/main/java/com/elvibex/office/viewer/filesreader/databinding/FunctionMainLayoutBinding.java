/*
 * Declares no view fields, so callers get only what ViewDataBinding offers, such as the root view.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of function_main_layout, the main content that activity_main includes.
 */
public abstract class FunctionMainLayoutBinding extends ViewDataBinding {
  protected FunctionMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
