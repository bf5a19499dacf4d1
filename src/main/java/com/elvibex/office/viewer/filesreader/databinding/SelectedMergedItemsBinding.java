/*
 * Declares typed fields for one row of selected_merged_items: folder, file and remove icons plus
 * text views for title, PDF label, date and size, and folder name. Instances are made by inflating
 * that layout or binding an already inflated row. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overload that accepts one, which passes
 * R.layout.selected_merged_items to ViewDataBinding's helper. Compared with PdfMergeItemsBinding's
 * row, this one has a remove icon where that one has a checkbox and a PDF preview.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

public abstract class SelectedMergedItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Image for the remove action; any click listener is attached by the caller.
   */
  @NonNull
  public final ImageView ivRemoveSelection;

  @NonNull
  public final TextView tvDateSize;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPDF;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view parameter is stored in the field of the same name after ViewDataBinding records
   * component, root and field count.
   */
  protected SelectedMergedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFolder, ImageView ivIcon, ImageView ivRemoveSelection, TextView tvDateSize,
      TextView tvFolderName, TextView tvPDF, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFolder = ivFolder;
    this.ivIcon = ivIcon;
    this.ivRemoveSelection = ivRemoveSelection;
    this.tvDateSize = tvDateSize;
    this.tvFolderName = tvFolderName;
    this.tvPDF = tvPDF;
    this.tvTitle = tvTitle;
  }

  /**
   * For list rows, root is usually the list with attachToRoot false, giving the row layout
   * parameters without adding it.
   */
  @NonNull
  public static SelectedMergedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selected_merged_items, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static SelectedMergedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedMergedItemsBinding>inflateInternal(inflater, R.layout.selected_merged_items, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no container layout parameters until added.
   */
  @NonNull
  public static SelectedMergedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selected_merged_items, null, false, component)
  */
  @NonNull
  @Deprecated
  public static SelectedMergedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedMergedItemsBinding>inflateInternal(inflater, R.layout.selected_merged_items, null, false, component);
  }

  /**
   * The view must be inflated from selected_merged_items, since the result is cast to this type.
   */
  public static SelectedMergedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static SelectedMergedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectedMergedItemsBinding)bind(component, view, R.layout.selected_merged_items);
  }
}
