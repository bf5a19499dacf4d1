/*
 * Holds typed references to the views of the activity_image2_pdf layout. These are two
 * RecyclerViews, an import button, a progress group, an empty-state group with an image and two
 * texts, a toolbar with a drawer icon, and an ad frame. An instance comes only from the static
 * inflate and bind overloads, which pass this layout id to ViewDataBinding and cast what it
 * returns. The protected constructor receives the views from the concrete subclass. With no
 * bindable variables declared, the object serves purely as a view holder for the screen's code.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.R;

public abstract class ActivityImage2PdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final ConstraintLayout conNotFoundFiles;

  @NonNull
  public final ConstraintLayout conToolBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDrawerMenu;

  @NonNull
  public final RelativeLayout linBottomRV;

  /**
   * Typed as a ConstraintLayout, separate from the ProgressBar field, so showing or hiding it
   * works on a whole container.
   */
  @NonNull
  public final ConstraintLayout pbConverting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relAdFrame;

  /**
   * Both lists are plain RecyclerViews. Adapters and layout managers have to be set by the calling
   * code, because nothing here configures them.
   */
  @NonNull
  public final RecyclerView rvAllImages;

  @NonNull
  public final RecyclerView selectedImagesRecyclerView;

  @NonNull
  public final TextView subtxtNoFound;

  /**
   * Declared as a TextView, not a search widget, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView svSearch;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView txtNoFound;

  /**
   * Copies every view argument into its final field without checks. _localFieldCount is handed to
   * the base class as the number of watched observable fields.
   */
  protected ActivityImage2PdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, Button btnImport, ConstraintLayout conNotFoundFiles,
      ConstraintLayout conToolBar, ImageView imageView, ImageView ivDrawerMenu,
      RelativeLayout linBottomRV, ConstraintLayout pbConverting, ProgressBar progressBar,
      RelativeLayout relAdFrame, RecyclerView rvAllImages, RecyclerView selectedImagesRecyclerView,
      TextView subtxtNoFound, TextView svSearch, TextView tvProgress, TextView txtNoFound) {
    // The base class keeps the root view, the component and the field count used by later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnImport = btnImport;
    this.conNotFoundFiles = conNotFoundFiles;
    this.conToolBar = conToolBar;
    this.imageView = imageView;
    this.ivDrawerMenu = ivDrawerMenu;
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
  }

  /**
   * Takes the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityImage2PdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image2_pdf, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityImage2PdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class returned, which is
    // then cast to this type.
    return ViewDataBinding.<ActivityImage2PdfBinding>inflateInternal(inflater, R.layout.activity_image2_pdf, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and must be added by the caller.
   */
  @NonNull
  public static ActivityImage2PdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image2_pdf, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityImage2PdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same route as the other overload, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityImage2PdfBinding>inflateInternal(inflater, R.layout.activity_image2_pdf, null, false, component);
  }

  /**
   * Builds a binding over an existing view of this layout, using the default component.
   */
  @NonNull
  public static ActivityImage2PdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityImage2PdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the base bind method, and the cast narrows its result.
    return (ActivityImage2PdfBinding)bind(component, view, R.layout.activity_image2_pdf);
  }
}
