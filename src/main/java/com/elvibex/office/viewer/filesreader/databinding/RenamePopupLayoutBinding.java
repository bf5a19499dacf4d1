/*
 * Exposes the cancel and rename buttons, a clear icon, the name field with its RelativeLayout
 * container, and the title of rename_popup_layout as final, typed fields. Instances come from
 * inflating that layout or binding an existing view. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one, which passes
 * R.layout.rename_popup_layout to ViewDataBinding's inflate or bind helper. The class keeps no
 * state besides these six view references.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

public abstract class RenamePopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnRename;

  /**
   * An ImageView rather than a button; any click action on it is set by the caller.
   */
  @NonNull
  public final ImageView clearButton;

  /**
   * The editable name field; unlike the quit popup's etName, it is declared as EditText.
   */
  @NonNull
  public final EditText etName;

  /**
   * RelativeLayout containing the name field, so the field and its surroundings can be shown,
   * hidden or styled as one unit.
   */
  @NonNull
  public final RelativeLayout linEditText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in parameter order after the base constructor records component, root and
   * local field count.
   */
  protected RenamePopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, Button btnRename, ImageView clearButton, EditText etName,
      RelativeLayout linEditText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.clearButton = clearButton;
    this.etName = etName;
    this.linEditText = linEditText;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the popup root joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static RenamePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rename_popup_layout, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static RenamePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenamePopupLayoutBinding>inflateInternal(inflater, R.layout.rename_popup_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static RenamePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rename_popup_layout, null, false, component)
  */
  @NonNull
  @Deprecated
  public static RenamePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenamePopupLayoutBinding>inflateInternal(inflater, R.layout.rename_popup_layout, null, false, component);
  }

  /**
   * The view must come from rename_popup_layout; the two-argument overload casts the result to
   * this type.
   */
  public static RenamePopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static RenamePopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RenamePopupLayoutBinding)bind(component, view, R.layout.rename_popup_layout);
  }
}
