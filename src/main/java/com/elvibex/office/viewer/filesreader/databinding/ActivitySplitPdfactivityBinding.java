/*
 * Holds direct references to the views of the activity_split_pdfactivity layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. A concrete
 * subclass resolves each view and passes it up through the protected constructor, which only
 * stores it in a final field, so the set of views is fixed for the life of the binding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which do the work through ViewDataBinding.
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

@SuppressWarnings("unused")
public abstract class ActivitySplitPdfactivityBinding extends ViewDataBinding {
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
  public final ImageView ivDrawerMenu;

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
   * Only stores the views it is handed. _localFieldCount tells the base class how many observable
   * fields to track. The argument order must line up with the slot order in the subclass's super
   * call. Several neighbouring parameters share a type, such as the six TextViews at the end, so a
   * swapped pair would still compile but would bind the wrong view.
   */
  protected ActivitySplitPdfactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, AppCompatButton btnCancel, Button btnOpen,
      ConstraintLayout conNotFoundFiles, ConstraintLayout conToolBar,
      ConstraintLayout convertedSuccessfully, ImageView imageView, ImageView imgCheck,
      ImageView imgContainer, ImageView ivDrawerMenu, ImageView ivSearchIcon,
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
    this.ivDrawerMenu = ivDrawerMenu;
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
   * Inflates a new copy of the layout with no parent and without attaching it, so the caller must
   * place getRoot() in the view hierarchy itself.
   */
  @NonNull
  public static ActivitySplitPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With
   * attachToRoot false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ActivitySplitPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate paths end here. The layout id is passed to
   * ViewDataBinding.inflateInternal, which inflates the layout and returns it wrapped in this
   * binding type. component is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitPdfactivityBinding>inflateInternal(inflater, R.layout.activity_split_pdfactivity, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitPdfactivityBinding>inflateInternal(inflater, R.layout.activity_split_pdfactivity, null, false, component);
  }

  /**
   * Wraps an existing view tree that was inflated from activity_split_pdfactivity instead of
   * inflating a new one, using the default component.
   */
  public static ActivitySplitPdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitPdfactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the type the base bind produces, because the lookup is keyed on this layout
    // id. A view from a different layout would not yield this type.
    return (ActivitySplitPdfactivityBinding)bind(component, view, R.layout.activity_split_pdfactivity);
  }
}
