/*
 * Declares typed references to twenty id'd views of the custom_pdf_bottom_sheet_layout resource,
 * plus the static entry points that create a binding for it. The inflate overloads differ only in
 * whether a parent, attach flag and component are given, and all reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach the base bind for
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent(). Each
 * path returns a concrete subclass whose constructor has filled every final field.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public abstract class CustomPdfBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conDelete;

  @NonNull
  public final ConstraintLayout conInfo;

  @NonNull
  public final ConstraintLayout conMergePdf;

  @NonNull
  public final ConstraintLayout conPrintPdf;

  @NonNull
  public final ConstraintLayout conRename;

  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final ConstraintLayout conSplitPdf;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMergePdf;

  @NonNull
  public final ImageView ivPrintPdf;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSplitPdf;

  @NonNull
  public final RelativeLayout relLine;

  @NonNull
  public final TextView tvDateSize;

  @NonNull
  public final TextView tvMergePdf;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twenty views arrive in alphabetical order of field name, and a subclass must match it.
   * Eight ConstraintLayouts and eight ImageViews share types, so a swap among them would still
   * compile.
   */
  protected CustomPdfBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conDelete, ConstraintLayout conInfo, ConstraintLayout conMergePdf,
      ConstraintLayout conPrintPdf, ConstraintLayout conRename, ConstraintLayout conShare,
      ConstraintLayout conSplitPdf, ConstraintLayout conTop, ImageView ivDelete, ImageView ivIcon,
      ImageView ivInfo, ImageView ivMergePdf, ImageView ivPrintPdf, ImageView ivRename,
      ImageView ivShare, ImageView ivSplitPdf, RelativeLayout relLine, TextView tvDateSize,
      TextView tvMergePdf, TextView tvTitle) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.conDelete = conDelete;
    this.conInfo = conInfo;
    this.conMergePdf = conMergePdf;
    this.conPrintPdf = conPrintPdf;
    this.conRename = conRename;
    this.conShare = conShare;
    this.conSplitPdf = conSplitPdf;
    this.conTop = conTop;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivMergePdf = ivMergePdf;
    this.ivPrintPdf = ivPrintPdf;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.ivSplitPdf = ivSplitPdf;
    this.relLine = relLine;
    this.tvDateSize = tvDateSize;
    this.tvMergePdf = tvMergePdf;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomPdfBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPdfBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CustomPdfBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.custom_pdf_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPdfBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPdfBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root element's layout parameters are dropped.
    return ViewDataBinding.<CustomPdfBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.custom_pdf_bottom_sheet_layout, null, false, component);
  }

  public static CustomPdfBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPdfBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id is passed so the
    // base chooses the matching binding class.
    return (CustomPdfBottomSheetLayoutBinding)bind(component, view, R.layout.custom_pdf_bottom_sheet_layout);
  }
}
