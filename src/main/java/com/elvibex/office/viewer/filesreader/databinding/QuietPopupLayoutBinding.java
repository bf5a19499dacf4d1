/*
 * Exposes the cancel and quit buttons, the name text and the title of quiet_popup_layout as typed,
 * final fields. An instance comes from inflating that layout or binding a view already inflated
 * from it. Each overload without a component takes DataBindingUtil's default component and
 * delegates to the overload that accepts one, and only that overload passes
 * R.layout.quiet_popup_layout to ViewDataBinding's inflate or bind helper.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Holds only view references; any click handling is attached by the caller.
 */
public abstract class QuietPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnQuit;

  /**
   * Typed as TextView, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class records component, root and field count before the four views are stored.
   */
  protected QuietPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, Button btnQuit, TextView etName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQuit = btnQuit;
    this.etName = etName;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the popup root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QuietPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quiet_popup_layout, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static QuietPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuietPopupLayoutBinding>inflateInternal(inflater, R.layout.quiet_popup_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root must be placed by the caller, for example as a
   * dialog's content.
   */
  @NonNull
  public static QuietPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quiet_popup_layout, null, false, component)
  */
  @NonNull
  @Deprecated
  public static QuietPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuietPopupLayoutBinding>inflateInternal(inflater, R.layout.quiet_popup_layout, null, false, component);
  }

  /**
   * Expects a view inflated from quiet_popup_layout; the two-argument overload casts the result to
   * this type.
   */
  public static QuietPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static QuietPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuietPopupLayoutBinding)bind(component, view, R.layout.quiet_popup_layout);
  }
}
