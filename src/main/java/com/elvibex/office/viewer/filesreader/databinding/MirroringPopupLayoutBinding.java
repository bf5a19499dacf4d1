/*
 * Gives typed access to a confirm button, an icon and a title in mirroring_popup_layout, and
 * creates instances by inflating that layout or binding an existing view. Each overload without a
 * component argument looks up DataBindingUtil's default component and delegates to the matching
 * overload that takes one. Only those overloads name R.layout.mirroring_popup_layout and call
 * ViewDataBinding's inflate or bind helper, so a layout rename touches just those calls.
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

/**
 * Fields are public and final, so callers reach the views directly, and each reference stays the
 * same for the binding's lifetime.
 */
public abstract class MirroringPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three view references after ViewDataBinding has recorded the component, root and
   * local field count.
   */
  protected MirroringPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root still shapes the layout parameters but the view is not added
   * to it.
   */
  @NonNull
  public static MirroringPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mirroring_popup_layout, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static MirroringPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MirroringPopupLayoutBinding>inflateInternal(inflater, R.layout.mirroring_popup_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static MirroringPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mirroring_popup_layout, null, false, component)
  */
  @NonNull
  @Deprecated
  public static MirroringPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MirroringPopupLayoutBinding>inflateInternal(inflater, R.layout.mirroring_popup_layout, null, false, component);
  }

  /**
   * Expects a view inflated from mirroring_popup_layout; the two-argument overload casts the
   * result to this type.
   */
  public static MirroringPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static MirroringPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MirroringPopupLayoutBinding)bind(component, view, R.layout.mirroring_popup_layout);
  }
}
