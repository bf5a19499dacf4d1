/*
 * Gives typed access to the views of the trash_dialog_layout layout through data binding: two
 * buttons, a name text view and a title text view are held as final fields that the constructor
 * sets once. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout. The overloads that take no component fill in DataBindingUtil's default component. bind
 * wraps a view that is already inflated instead of creating a new one.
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

@SuppressWarnings("unused")
public abstract class TrashDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are passed in already found under _root, and _localFieldCount goes to
   * ViewDataBinding unchanged, so a caller must hand over views from this same layout.
   */
  protected TrashDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo, Button btnYes, TextView etName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etName = etName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrashDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrashDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<TrashDialogLayoutBinding>inflateInternal(inflater, R.layout.trash_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrashDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrashDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false returns a detached root, so no parent layout params
    // are applied until the caller adds the view somewhere.
    return ViewDataBinding.<TrashDialogLayoutBinding>inflateInternal(inflater, R.layout.trash_dialog_layout, null, false, component);
  }

  public static TrashDialogLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrashDialogLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the base bind producing a binding for trash_dialog_layout, the layout id
    // passed here.
    return (TrashDialogLayoutBinding)bind(component, view, R.layout.trash_dialog_layout);
  }
}
