/*
 * Gives typed access to the views of the activity_converted_pdfview layout: a PDF widget, toolbar
 * icons and title, a page-count label, flip, rename, share and print rows, and an ad frame.
 * Callers get an instance only through the static inflate and bind overloads, which all end in
 * ViewDataBinding with this layout id. They then read the public final fields directly. The
 * concrete subclass fills those fields through the protected constructor, and no bindable
 * variables are declared, so the object only holds view references.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityConvertedPdfviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout conPdfButtons;

  /**
   * PDF page widget from the barteksc pdfviewer library. Its type must match the layout, so
   * changing the widget there means changing this field and the constructor parameter together.
   */
  @NonNull
  public final PDFView iframePdfViewer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDarkPdf;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final LinearLayout linFlipPdf;

  @NonNull
  public final LinearLayout linPrint;

  @NonNull
  public final LinearLayout linRename;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final RelativeLayout relAdFrame;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPages;

  @NonNull
  public final TextView txtFlipView;

  protected ActivityConvertedPdfviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ConstraintLayout conPdfButtons, PDFView iframePdfViewer, ImageView ivBack,
      ImageView ivDarkPdf, ImageView ivMenuMore, ImageView ivRename, LinearLayout linFlipPdf,
      LinearLayout linPrint, LinearLayout linRename, LinearLayout linShare, RelativeLayout relAdFrame,
      ConstraintLayout rlToolbar, TextView tvTitle, TextView tvTotalPages, TextView txtFlipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.conPdfButtons = conPdfButtons;
    this.iframePdfViewer = iframePdfViewer;
    this.ivBack = ivBack;
    this.ivDarkPdf = ivDarkPdf;
    this.ivMenuMore = ivMenuMore;
    this.ivRename = ivRename;
    this.linFlipPdf = linFlipPdf;
    this.linPrint = linPrint;
    this.linRename = linRename;
    this.linShare = linShare;
    this.relAdFrame = relAdFrame;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
    this.tvTotalPages = tvTotalPages;
    this.txtFlipView = txtFlipView;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityConvertedPdfviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_converted_pdfview, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityConvertedPdfviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this class to its layout. The base helper inflates that layout and
    // returns the matching binding, cast to this type.
    return ViewDataBinding.<ActivityConvertedPdfviewBinding>inflateInternal(inflater, R.layout.activity_converted_pdfview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityConvertedPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_converted_pdfview, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityConvertedPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertedPdfviewBinding>inflateInternal(inflater, R.layout.activity_converted_pdfview, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new tree.
   */
  @NonNull
  public static ActivityConvertedPdfviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityConvertedPdfviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base method build the binding for this layout, and the cast only
    // narrows the result.
    return (ActivityConvertedPdfviewBinding)bind(component, view, R.layout.activity_converted_pdfview);
  }
}
