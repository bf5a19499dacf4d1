/*
 * Exposes the cancel and OK buttons, the password field with its surrounding input layout, and the
 * title of pasword_popup_layout as typed fields. Instances come from inflating that layout or
 * binding an already inflated view. Each overload without a component argument takes
 * DataBindingUtil's default component and delegates to the overload with one, which alone passes
 * R.layout.pasword_popup_layout into ViewDataBinding's inflate or bind helper. The class holds no
 * state of its own beyond the five final view references.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The two buttons differ in declared type: btnCancel is an AppCompatButton and btnOk a plain
 * Button, so each exposes only its own type's methods without a cast.
 */
public abstract class PaswordPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Holds the text the user types.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * The Material wrapper around the password field; it can carry hint and error text separately
   * from the field itself.
   */
  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views in the order the parameters are declared, after the base class stores
   * component, root and field count.
   */
  protected PaswordPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, Button btnOk, TextInputEditText passwordEditText,
      TextInputLayout passwordTextInputLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the popup's root is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static PaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pasword_popup_layout, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static PaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaswordPopupLayoutBinding>inflateInternal(inflater, R.layout.pasword_popup_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static PaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pasword_popup_layout, null, false, component)
  */
  @NonNull
  @Deprecated
  public static PaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaswordPopupLayoutBinding>inflateInternal(inflater, R.layout.pasword_popup_layout, null, false, component);
  }

  /**
   * The view must have been inflated from pasword_popup_layout, since the result is cast to this
   * type.
   */
  public static PaswordPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static PaswordPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaswordPopupLayoutBinding)bind(component, view, R.layout.pasword_popup_layout);
  }
}
