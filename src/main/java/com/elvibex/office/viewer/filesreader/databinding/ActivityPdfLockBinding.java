/*
 * Exposes each view of the PDF lock screen layout as a public final field, from the conToolBar
 * views through rvPdf, the conNotFoundFiles and convertedSuccessfully panels, and the pbConverting
 * overlay. A subclass locates the views and hands them to the protected constructor, which only
 * stores them. Callers get an instance from the inflate overloads, which inflate
 * R.layout.activity_pdf_lock, or from the bind overloads, which attach to a view already inflated
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.R;

public abstract class ActivityPdfLockBinding extends ViewDataBinding {
  /**
   * All 23 fields are final and annotated non-null, so each reference is set once at construction,
   * and code that shows or hides panels works on these same view instances.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstraintLayout conNotFoundFiles;

  @NonNull
  public final ConstraintLayout conToolBar;

  @NonNull
  public final ConstraintLayout convertedSuccessfully;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ConstraintLayout pbConverting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relAdFrame;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView subtxtNoFound;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtNoFound;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtTitlePDF;

  /**
   * Arguments come in alphabetical field order rather than layout order, so a subclass must match
   * each view to its parameter by position; 23 views follow the three base arguments.
   */
  protected ActivityPdfLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AppCompatButton btnCancel, Button btnOpen,
      ConstraintLayout conNotFoundFiles, ConstraintLayout conToolBar,
      ConstraintLayout convertedSuccessfully, ImageView imageView, ImageView imgCheck,
      ImageView imgContainer, ImageView ivBack, ImageView ivSearchIcon,
      ConstraintLayout pbConverting, ProgressBar progressBar, RelativeLayout relAdFrame,
      RecyclerView rvPdf, TextView subtxtNoFound, SearchView svSearch, TextView tvProgress,
      TextView tvTitleName, TextView txt1, TextView txtNoFound, TextView txtPath,
      TextView txtTitlePDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.conNotFoundFiles = conNotFoundFiles;
    this.conToolBar = conToolBar;
    this.convertedSuccessfully = convertedSuccessfully;
    this.imageView = imageView;
    this.imgCheck = imgCheck;
    this.imgContainer = imgContainer;
    this.ivBack = ivBack;
    this.ivSearchIcon = ivSearchIcon;
    this.pbConverting = pbConverting;
    this.progressBar = progressBar;
    this.relAdFrame = relAdFrame;
    this.rvPdf = rvPdf;
    this.subtxtNoFound = subtxtNoFound;
    this.svSearch = svSearch;
    this.tvProgress = tvProgress;
    this.tvTitleName = tvTitleName;
    this.txt1 = txt1;
    this.txtNoFound = txtNoFound;
    this.txtPath = txtPath;
    this.txtTitlePDF = txtTitlePDF;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityPdfLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads route here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfLockBinding>inflateInternal(inflater, R.layout.activity_pdf_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfLockBinding>inflateInternal(inflater, R.layout.activity_pdf_lock, null, false, component);
  }

  /**
   * The view must have been inflated from activity_pdf_lock, because the overload below casts the
   * result to this type.
   */
  public static ActivityPdfLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfLockBinding)bind(component, view, R.layout.activity_pdf_lock);
  }
}
