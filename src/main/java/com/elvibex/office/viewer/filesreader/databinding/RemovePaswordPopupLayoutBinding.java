/*
 * Gives typed access to the cancel and OK buttons, the password field and its wrapping input
 * layout, and the title in remove_pasword_popup_layout. Instances are created by inflating that
 * layout or by binding a view already built from it. Every overload without a component argument
 * uses DataBindingUtil's default component and delegates to the overload that takes one. Only that
 * overload names R.layout.remove_pasword_popup_layout when calling ViewDataBinding's helper. The
 * field set matches PaswordPopupLayoutBinding, but the two classes are separate and bound to
 * different layouts.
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
 * btnCancel is declared as an AppCompatButton and btnOk as a plain Button, which decides what each
 * exposes without a cast.
 */
public abstract class RemovePaswordPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Where the user enters the password.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Material wrapper around the field; hint and error text can be set on it rather than on the
   * field.
   */
  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the five views in parameter order after ViewDataBinding records component, root and
   * local field count.
   */
  protected RemovePaswordPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, Button btnOk,
      TextInputEditText passwordEditText, TextInputLayout passwordTextInputLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing root with attachToRoot false gives the view root's layout parameters without adding
   * it.
   */
  @NonNull
  public static RemovePaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.remove_pasword_popup_layout, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static RemovePaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemovePaswordPopupLayoutBinding>inflateInternal(inflater, R.layout.remove_pasword_popup_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static RemovePaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.remove_pasword_popup_layout, null, false, component)
  */
  @NonNull
  @Deprecated
  public static RemovePaswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemovePaswordPopupLayoutBinding>inflateInternal(inflater, R.layout.remove_pasword_popup_layout, null, false, component);
  }

  /**
   * The view must come from remove_pasword_popup_layout, since the result is cast to this type.
   */
  public static RemovePaswordPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static RemovePaswordPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemovePaswordPopupLayoutBinding)bind(component, view, R.layout.remove_pasword_popup_layout);
  }
}
