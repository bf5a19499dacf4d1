/*
 * Gives typed access to the views of the premium screen layout: ivTop and ivClose, the
 * relRemoveAd, relAccessFeatures and relEnjoyVersion rows each with an icon and text, relPrice
 * with txtPrice and pbPrice, and the two buttons. The protected constructor stores views a
 * subclass has already located, including the root as main. Instances come from inflate, which
 * inflates R.layout.activity_premium, or from bind, which wraps an existing view of that layout.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.elvibex.office.viewer.filesreader.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueAds;

  @NonNull
  public final Button btnGoPremium;

  @NonNull
  public final ImageView ivAccessFeatures;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnjoyVersion;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivTop;

  /**
   * Unlike the other fields, main receives the layout's root view, so the root is reachable
   * through this field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbPrice;

  @NonNull
  public final RelativeLayout relAccessFeatures;

  @NonNull
  public final RelativeLayout relEnjoyVersion;

  @NonNull
  public final RelativeLayout relPrice;

  @NonNull
  public final RelativeLayout relRemoveAd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccessFeatures;

  @NonNull
  public final TextView tvEnjoyVersion;

  @NonNull
  public final TextView tvRemoved;

  @NonNull
  public final TextView txtPrice;

  /**
   * Views arrive in alphabetical field order; 18 of them follow the three base arguments, and each
   * must be the view its parameter names.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueAds, Button btnGoPremium, ImageView ivAccessFeatures,
      ImageView ivClose, ImageView ivEnjoyVersion, ImageView ivRemoveAd, ImageView ivTop,
      ConstraintLayout main, ProgressBar pbPrice, RelativeLayout relAccessFeatures,
      RelativeLayout relEnjoyVersion, RelativeLayout relPrice, RelativeLayout relRemoveAd,
      TextView tv1, TextView tvAccessFeatures, TextView tvEnjoyVersion, TextView tvRemoved,
      TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueAds = btnContinueAds;
    this.btnGoPremium = btnGoPremium;
    this.ivAccessFeatures = ivAccessFeatures;
    this.ivClose = ivClose;
    this.ivEnjoyVersion = ivEnjoyVersion;
    this.ivRemoveAd = ivRemoveAd;
    this.ivTop = ivTop;
    this.main = main;
    this.pbPrice = pbPrice;
    this.relAccessFeatures = relAccessFeatures;
    this.relEnjoyVersion = relEnjoyVersion;
    this.relPrice = relPrice;
    this.relRemoveAd = relRemoveAd;
    this.tv1 = tv1;
    this.tvAccessFeatures = tvAccessFeatures;
    this.tvEnjoyVersion = tvEnjoyVersion;
    this.tvRemoved = tvRemoved;
    this.txtPrice = txtPrice;
  }

  /**
   * attachToRoot true adds the result to root at once; false leaves adding it to the caller and
   * uses root only for layout params.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * The passed view must come from an activity_premium inflation, because the overload below casts
   * the result to this type.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
