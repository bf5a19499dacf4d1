/*
 * Holds typed references to 20 views of the activity_convert_merge_pdf layout. They are one frame
 * layout, three buttons, three constraint layouts, four image views, one relative layout, one
 * progress bar, two recycler views and five text views. The field set matches the image-to-PDF
 * binding without conAdLoading, pbAdLoader and txtAdLoading, and adds ivAdd. The constructor
 * stores the views as given, and every static factory resolves to ViewDataBinding calls on
 * R.layout.activity_convert_merge_pdf.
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
 * Declares views and factories only; instances come from inflateInternal or bind.
 */
public abstract class ActivityConvertMergePdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrameNative;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnConverted;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstraintLayout conToolBar;

  @NonNull
  public final ConstraintLayout convertedSuccessfully;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDrawerMenu;

  @NonNull
  public final RelativeLayout linBottomRV;

  /**
   * A ConstraintLayout despite its prefix; progressBar is the only ProgressBar in this binding.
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
   * A plain TextView, not a search widget type.
   */
  @NonNull
  public final TextView svSearch;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtTitlePDF;

  /**
   * Argument order is alphabetical and matches the field assignments. ivAdd and ivDrawerMenu are
   * both ImageViews, so swapping them compiles but crosses the two fields.
   */
  protected ActivityConvertMergePdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adFrameNative, AppCompatButton btnCancel, Button btnConverted,
      Button btnOpen, ConstraintLayout conToolBar, ConstraintLayout convertedSuccessfully,
      ImageView imgCheck, ImageView imgContainer, ImageView ivAdd, ImageView ivDrawerMenu,
      RelativeLayout linBottomRV, ConstraintLayout pbConverting, ProgressBar progressBar,
      RecyclerView rvAllImages, RecyclerView selectedImagesRecyclerView, TextView svSearch,
      TextView textViewProgress, TextView txt1, TextView txtPath, TextView txtTitlePDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrameNative = adFrameNative;
    this.btnCancel = btnCancel;
    this.btnConverted = btnConverted;
    this.btnOpen = btnOpen;
    this.conToolBar = conToolBar;
    this.convertedSuccessfully = convertedSuccessfully;
    this.imgCheck = imgCheck;
    this.imgContainer = imgContainer;
    this.ivAdd = ivAdd;
    this.ivDrawerMenu = ivDrawerMenu;
    this.linBottomRV = linBottomRV;
    this.pbConverting = pbConverting;
    this.progressBar = progressBar;
    this.rvAllImages = rvAllImages;
    this.selectedImagesRecyclerView = selectedImagesRecyclerView;
    this.svSearch = svSearch;
    this.textViewProgress = textViewProgress;
    this.txt1 = txt1;
    this.txtPath = txtPath;
    this.txtTitlePDF = txtTitlePDF;
  }

  @NonNull
  public static ActivityConvertMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_convert_merge_pdf, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConvertMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityConvertMergePdfBinding>inflateInternal(inflater, R.layout.activity_convert_merge_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConvertMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_convert_merge_pdf, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConvertMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, with no layout parameters from a parent.
    return ViewDataBinding.<ActivityConvertMergePdfBinding>inflateInternal(inflater, R.layout.activity_convert_merge_pdf, null, false, component);
  }

  public static ActivityConvertMergePdfBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConvertMergePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is created for the view, and the cast narrows the
    // generic result.
    return (ActivityConvertMergePdfBinding)bind(component, view, R.layout.activity_convert_merge_pdf);
  }
}
