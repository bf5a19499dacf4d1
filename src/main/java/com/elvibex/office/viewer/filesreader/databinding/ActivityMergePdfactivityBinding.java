/*
 * Exposes typed, final references to the views of activity_merge_pdfactivity. These are two
 * RecyclerViews, an appcompat SearchView with a separate icon, a convert button, a selection
 * label, a progress group, an empty-state group, a toolbar with a drawer icon, and an ad frame. A
 * caller gets an instance only from the static inflate and bind overloads, which pass this layout
 * id to ViewDataBinding and cast the result. The caller then reads the public fields. The views
 * arrive through the protected constructor, and with no bindable variables the object acts only as
 * a view holder.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.R;

public abstract class ActivityMergePdfactivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  /**
   * Plain Button, with no click handling set here. Any listener has to be attached by the screen's
   * code.
   */
  @NonNull
  public final Button btnConverted;

  @NonNull
  public final ConstraintLayout conNotFoundFiles;

  @NonNull
  public final ConstraintLayout conToolBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDrawerMenu;

  /**
   * A separate ImageView from the search field, so its visibility and clicks are managed apart
   * from the SearchView.
   */
  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout linBottomRV;

  @NonNull
  public final ConstraintLayout pbConverting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relAdFrame;

  @NonNull
  public final RecyclerView rvAllImages;

  @NonNull
  public final RecyclerView selectedImagesRecyclerView;

  @NonNull
  public final TextView subtxtNoFound;

  /**
   * Unlike the same-named field in the image-to-PDF binding, this is an appcompat SearchView, so
   * query listeners and SearchView methods are available.
   */
  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView txtNoFound;

  /**
   * TextView with no content bound here. Any selection text must be set by the calling code.
   */
  @NonNull
  public final TextView txtSelection;

  /**
   * Assigns every view argument to its final field without null checks. _localFieldCount goes to
   * the base class as the number of watched observable fields.
   */
  protected ActivityMergePdfactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, Button btnConverted,
      ConstraintLayout conNotFoundFiles, ConstraintLayout conToolBar, ImageView imageView,
      ImageView ivDrawerMenu, ImageView ivSearchIcon, RelativeLayout linBottomRV,
      ConstraintLayout pbConverting, ProgressBar progressBar, RelativeLayout relAdFrame,
      RecyclerView rvAllImages, RecyclerView selectedImagesRecyclerView,
      TextView subtxtNoFound, SearchView svSearch, TextView tvProgress, TextView txtNoFound,
      TextView txtSelection) {
    // The base class keeps the root view, the component and the field count that later rebinds
    // rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnConverted = btnConverted;
    this.conNotFoundFiles = conNotFoundFiles;
    this.conToolBar = conToolBar;
    this.imageView = imageView;
    this.ivDrawerMenu = ivDrawerMenu;
    this.ivSearchIcon = ivSearchIcon;
    this.linBottomRV = linBottomRV;
    this.pbConverting = pbConverting;
    this.progressBar = progressBar;
    this.relAdFrame = relAdFrame;
    this.rvAllImages = rvAllImages;
    this.selectedImagesRecyclerView = selectedImagesRecyclerView;
    this.subtxtNoFound = subtxtNoFound;
    this.svSearch = svSearch;
    this.tvProgress = tvProgress;
    this.txtNoFound = txtNoFound;
    this.txtSelection = txtSelection;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMergePdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_merge_pdfactivity, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityMergePdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which layout is inflated and which binding class comes back
    // before the cast.
    return ViewDataBinding.<ActivityMergePdfactivityBinding>inflateInternal(inflater, R.layout.activity_merge_pdfactivity, root, attachToRoot, component);
  }

  /**
   * Single-argument form that inflates without a parent, leaving the root view for the caller to
   * attach.
   */
  @NonNull
  public static ActivityMergePdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_merge_pdfactivity, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityMergePdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with the parent forced to null and attaching turned off.
    return ViewDataBinding.<ActivityMergePdfactivityBinding>inflateInternal(inflater, R.layout.activity_merge_pdfactivity, null, false, component);
  }

  /**
   * Creates a binding for a view tree of this layout that is already inflated, instead of
   * inflating again.
   */
  @NonNull
  public static ActivityMergePdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityMergePdfactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to create, and the cast only narrows its
    // return type.
    return (ActivityMergePdfactivityBinding)bind(component, view, R.layout.activity_merge_pdfactivity);
  }
}
