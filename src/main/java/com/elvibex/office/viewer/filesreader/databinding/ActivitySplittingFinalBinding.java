/*
 * Holds final references to the views of the activity_splitting_final layout and provides static
 * factories to inflate that layout or wrap an existing view tree built from it. A subclass
 * resolves every view and passes them up through the protected constructor. The factories without
 * a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call into ViewDataBinding with R.layout.activity_splitting_final.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.R;

@SuppressWarnings("unused")
public abstract class ActivitySplittingFinalBinding extends ViewDataBinding {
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
  public final ConstraintLayout pbConverting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllImages;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtTitlePDF;

  /**
   * Assigns each argument to the field of the same name. _localFieldCount is forwarded to the base
   * class as the number of observable fields it should track. btnConverted and btnOpen are
   * adjacent Buttons, and the last three parameters are TextViews. Changing their order here
   * without changing the subclass's super call would silently bind the wrong views.
   */
  protected ActivitySplittingFinalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adFrameNative, AppCompatButton btnCancel, Button btnConverted,
      Button btnOpen, ConstraintLayout conToolBar, ConstraintLayout convertedSuccessfully,
      ImageView imgCheck, ImageView imgContainer, ImageView ivAdd, ImageView ivDrawerMenu,
      ConstraintLayout pbConverting, ProgressBar progressBar, RecyclerView rvAllImages,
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
    this.pbConverting = pbConverting;
    this.progressBar = progressBar;
    this.rvAllImages = rvAllImages;
    this.textViewProgress = textViewProgress;
    this.txt1 = txt1;
    this.txtPath = txtPath;
    this.txtTitlePDF = txtTitlePDF;
  }

  /**
   * Inflates the layout with no parent and no attachment. The caller is responsible for putting
   * getRoot() on screen.
   */
  @NonNull
  public static ActivitySplittingFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToRoot decides whether the inflated tree is added to root or only
   * measured against its layout params.
   */
  @NonNull
  public static ActivitySplittingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared endpoint for inflation. inflateInternal inflates the layout id and returns the tree
   * wrapped in this binding type, passing component through.
   */
  @NonNull
  @Deprecated
  public static ActivitySplittingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplittingFinalBinding>inflateInternal(inflater, R.layout.activity_splitting_final, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySplittingFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplittingFinalBinding>inflateInternal(inflater, R.layout.activity_splitting_final, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_splitting_final rather than creating a new
   * one.
   */
  public static ActivitySplittingFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplittingFinalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this binding type for this layout id.
    return (ActivitySplittingFinalBinding)bind(component, view, R.layout.activity_splitting_final);
  }
}
