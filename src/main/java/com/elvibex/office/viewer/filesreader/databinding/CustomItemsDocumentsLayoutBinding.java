/*
 * Declares typed references to the seven id'd views of the custom_items_documents_layout resource,
 * plus static factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind. Each path returns a concrete subclass whose constructor fills the final fields. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

public abstract class CustomItemsDocumentsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelection;

  @NonNull
  public final ConstraintLayout conMultipleIcons;

  @NonNull
  public final ImageView ivFavourites;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMoreDotted;

  @NonNull
  public final TextView tvDateSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned strictly by position. Several share a type, such as the three ImageViews,
   * so a caller passing them in the wrong order would compile yet link the wrong view.
   */
  protected CustomItemsDocumentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelection, ConstraintLayout conMultipleIcons, ImageView ivFavourites, ImageView ivIcon,
      ImageView ivMoreDotted, TextView tvDateSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelection = cbSelection;
    this.conMultipleIcons = conMultipleIcons;
    this.ivFavourites = ivFavourites;
    this.ivIcon = ivIcon;
    this.ivMoreDotted = ivMoreDotted;
    this.tvDateSize = tvDateSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomItemsDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemsDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<CustomItemsDocumentsLayoutBinding>inflateInternal(inflater, R.layout.custom_items_documents_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomItemsDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemsDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied.
    return ViewDataBinding.<CustomItemsDocumentsLayoutBinding>inflateInternal(inflater, R.layout.custom_items_documents_layout, null, false, component);
  }

  public static CustomItemsDocumentsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomItemsDocumentsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the layout id lets the base pick the
    // matching binding class.
    return (CustomItemsDocumentsLayoutBinding)bind(component, view, R.layout.custom_items_documents_layout);
  }
}
