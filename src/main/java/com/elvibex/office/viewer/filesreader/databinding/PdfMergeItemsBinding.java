/*
 * Declares typed fields for one row of pdf_merge_items: a selection checkbox, a PDFView preview,
 * folder and file icons, and four text views for title, PDF label, date and size, and folder name.
 * Instances come from the inflate overloads or from bind on an existing row view. Overloads
 * without a component fetch DataBindingUtil's default component and call the overload that takes
 * one, which passes R.layout.pdf_merge_items to ViewDataBinding's helper. PdfMergeItemsBindingImpl
 * supplies the concrete instance, looking up each view and handing it to this class's constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Abstract, so only a subclass such as PdfMergeItemsBindingImpl can build the binding and supply
 * the views.
 */
public abstract class PdfMergeItemsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  /**
   * A PDFView from the barteksc pdfviewer library embedded in the row.
   */
  @NonNull
  public final PDFView iframePdfViewer;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDateSize;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPDF;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, so a subclass must pass its looked-up views in exactly this
   * sequence for each field to get the right view.
   */
  protected PdfMergeItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected, PDFView iframePdfViewer, ImageView ivFolder, ImageView ivIcon,
      TextView tvDateSize, TextView tvFolderName, TextView tvPDF, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.iframePdfViewer = iframePdfViewer;
    this.ivFolder = ivFolder;
    this.ivIcon = ivIcon;
    this.tvDateSize = tvDateSize;
    this.tvFolderName = tvFolderName;
    this.tvPDF = tvPDF;
    this.tvTitle = tvTitle;
  }

  /**
   * Row inflation for a list normally passes the list as root with attachToRoot false, so the row
   * gets the list's layout parameters without being added.
   */
  @NonNull
  public static PdfMergeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pdf_merge_items, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static PdfMergeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfMergeItemsBinding>inflateInternal(inflater, R.layout.pdf_merge_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the row gets no container layout parameters until it is attached.
   */
  @NonNull
  public static PdfMergeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pdf_merge_items, null, false, component)
  */
  @NonNull
  @Deprecated
  public static PdfMergeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfMergeItemsBinding>inflateInternal(inflater, R.layout.pdf_merge_items, null, false, component);
  }

  /**
   * The view must come from pdf_merge_items, because the result is cast to this type.
   */
  public static PdfMergeItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static PdfMergeItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfMergeItemsBinding)bind(component, view, R.layout.pdf_merge_items);
  }
}
