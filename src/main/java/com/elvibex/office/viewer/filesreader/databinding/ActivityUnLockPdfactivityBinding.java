/*
 * Holds final references to the views of the activity_un_lock_pdfactivity layout and exposes
 * static factories to inflate it or bind to an existing tree built from it. A subclass passes
 * every resolved view through the protected constructor, which stores them without further checks.
 * The factories without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding with R.layout.activity_un_lock_pdfactivity. The
 * layout carries two separate progress bars, progressBar and progressBarFiles, each with its own
 * field.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

@SuppressWarnings("unused")
public abstract class ActivityUnLockPdfactivityBinding extends ViewDataBinding {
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
  public final ProgressBar progressBarFiles;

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
   * Copies each argument into the field of the same name and forwards _localFieldCount to the base
   * class as the number of observable fields to track. Adjacent parameters of the same type cannot
   * be told apart by the compiler. Examples are progressBar and progressBarFiles, imgCheck and
   * imgContainer, and the final four TextViews. The order must therefore stay in step with the
   * subclass's super call.
   */
  protected ActivityUnLockPdfactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, Button btnOpen,
      ConstraintLayout conNotFoundFiles, ConstraintLayout conToolBar,
      ConstraintLayout convertedSuccessfully, ImageView imageView, ImageView imgCheck,
      ImageView imgContainer, ImageView ivBack, ImageView ivSearchIcon,
      ConstraintLayout pbConverting, ProgressBar progressBar, ProgressBar progressBarFiles,
      RecyclerView rvPdf, TextView subtxtNoFound, SearchView svSearch, TextView tvProgress,
      TextView tvTitleName, TextView txt1, TextView txtNoFound, TextView txtPath,
      TextView txtTitlePDF) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.progressBarFiles = progressBarFiles;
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
   * Inflates a detached copy of the layout. The caller has to add getRoot() to a window or parent
   * itself.
   */
  @NonNull
  public static ActivityUnLockPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, the new tree is added to root. Otherwise root,
   * when given, only contributes layout params.
   */
  @NonNull
  public static ActivityUnLockPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common endpoint for inflation. inflateInternal inflates the layout id and wraps the result in
   * this binding type, with component passed along unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityUnLockPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnLockPdfactivityBinding>inflateInternal(inflater, R.layout.activity_un_lock_pdfactivity, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form called with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityUnLockPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnLockPdfactivityBinding>inflateInternal(inflater, R.layout.activity_un_lock_pdfactivity, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_un_lock_pdfactivity, using the
   * default component.
   */
  public static ActivityUnLockPdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnLockPdfactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the base bind is keyed on this layout id and yields this binding
    // type for it.
    return (ActivityUnLockPdfactivityBinding)bind(component, view, R.layout.activity_un_lock_pdfactivity);
  }
}
