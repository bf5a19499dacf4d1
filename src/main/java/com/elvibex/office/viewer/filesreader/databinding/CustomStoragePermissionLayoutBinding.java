/*
 * Declares typed references to the button, image and two text views of the
 * custom_storage_permission_layout resource, plus the static factories that create a binding for
 * it. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload reaches the base bind. Both use DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

public abstract class CustomStoragePermissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive by position; tvSubTitle and tvTitle share a type, so swapping them would
   * still compile.
   */
  protected CustomStoragePermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllow, ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomStoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomStoragePermissionLayoutBinding>inflateInternal(inflater, R.layout.custom_storage_permission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomStoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are dropped.
    return ViewDataBinding.<CustomStoragePermissionLayoutBinding>inflateInternal(inflater, R.layout.custom_storage_permission_layout, null, false, component);
  }

  public static CustomStoragePermissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStoragePermissionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated from this layout; the layout id lets the base choose the binding
    // class.
    return (CustomStoragePermissionLayoutBinding)bind(component, view, R.layout.custom_storage_permission_layout);
  }
}
