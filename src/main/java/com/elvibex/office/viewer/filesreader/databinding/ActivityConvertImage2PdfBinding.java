/*
 * Holds typed references to 22 views of the activity_convert_image2_pdf layout. They are one frame
 * layout, three buttons, four constraint layouts, three image views, one relative layout, two
 * progress bars, two recycler views and six text views. The constructor only stores what it
 * receives. Every static inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_convert_image2_pdf, and the overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Declares fields and factories only; instances come from inflateInternal or bind.
 */
public abstract class ActivityConvertImage2PdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrameNative;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnConverted;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstraintLayout conAdLoading;

  @NonNull
  public final ConstraintLayout conToolBar;

  @NonNull
  public final ConstraintLayout convertedSuccessfully;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final ImageView ivDrawerMenu;

  @NonNull
  public final RelativeLayout linBottomRV;

  @NonNull
  public final ProgressBar pbAdLoader;

  /**
   * Typed as a ConstraintLayout, not a ProgressBar, so progress methods cannot be called on it.
   */
  @NonNull
  public final ConstraintLayout pbConverting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllImages;

  @NonNull
  public final RecyclerView selectedImagesRecyclerView;

  /**
   * Typed as a plain TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView svSearch;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtAdLoading;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtTitlePDF;

  /**
   * Parameters and fields follow the same alphabetical order, and several share a type. Passing
   * btnConverted and btnOpen swapped still compiles, yet wires each field to the other view.
   */
  protected ActivityConvertImage2PdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adFrameNative, AppCompatButton btnCancel, Button btnConverted,
      Button btnOpen, ConstraintLayout conAdLoading, ConstraintLayout conToolBar,
      ConstraintLayout convertedSuccessfully, ImageView imgCheck, ImageView imgContainer,
      ImageView ivDrawerMenu, RelativeLayout linBottomRV, ProgressBar pbAdLoader,
      ConstraintLayout pbConverting, ProgressBar progressBar, RecyclerView rvAllImages,
      RecyclerView selectedImagesRecyclerView, TextView svSearch, TextView textViewProgress,
      TextView txt1, TextView txtAdLoading, TextView txtPath, TextView txtTitlePDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrameNative = adFrameNative;
    this.btnCancel = btnCancel;
    this.btnConverted = btnConverted;
    this.btnOpen = btnOpen;
    this.conAdLoading = conAdLoading;
    this.conToolBar = conToolBar;
    this.convertedSuccessfully = convertedSuccessfully;
    this.imgCheck = imgCheck;
    this.imgContainer = imgContainer;
    this.ivDrawerMenu = ivDrawerMenu;
    this.linBottomRV = linBottomRV;
    this.pbAdLoader = pbAdLoader;
    this.pbConverting = pbConverting;
    this.progressBar = progressBar;
    this.rvAllImages = rvAllImages;
    this.selectedImagesRecyclerView = selectedImagesRecyclerView;
    this.svSearch = svSearch;
    this.textViewProgress = textViewProgress;
    this.txt1 = txt1;
    this.txtAdLoading = txtAdLoading;
    this.txtPath = txtPath;
    this.txtTitlePDF = txtTitlePDF;
  }

  @NonNull
  public static ActivityConvertImage2PdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_convert_image2_pdf, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConvertImage2PdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view takes its layout parameters from root, and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityConvertImage2PdfBinding>inflateInternal(inflater, R.layout.activity_convert_image2_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConvertImage2PdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_convert_image2_pdf, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConvertImage2PdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and no parent-supplied
    // layout parameters.
    return ViewDataBinding.<ActivityConvertImage2PdfBinding>inflateInternal(inflater, R.layout.activity_convert_image2_pdf, null, false, component);
  }

  public static ActivityConvertImage2PdfBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConvertImage2PdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks which binding to create for the view, and the cast narrows the generic
    // result to this type.
    return (ActivityConvertImage2PdfBinding)bind(component, view, R.layout.activity_convert_image2_pdf);
  }
}
