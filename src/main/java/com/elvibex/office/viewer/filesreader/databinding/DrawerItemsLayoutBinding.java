/*
 * Declares typed references to fifteen id'd views of the drawer_items_layout resource, plus the
 * static factories that create a binding for it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach the base bind.
 * Both fall back to DataBindingUtil.getDefaultComponent() when no component is passed. Each
 * returns a concrete subclass whose constructor has set every final field.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Fields are final and assigned once, so a binding keeps the same view references for its
 * lifetime.
 */
public abstract class DrawerItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conToolBar;

  @NonNull
  public final ImageView drawerLogo;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView policy;

  @NonNull
  public final ImageView rateus;

  @NonNull
  public final RelativeLayout relBrowseDocs;

  @NonNull
  public final RelativeLayout relMore;

  @NonNull
  public final RelativeLayout relPolicy;

  @NonNull
  public final RelativeLayout relSettings;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView txtMoreApps;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are taken by position in alphabetical order of field name. Seven ImageViews and five
   * RelativeLayouts share types, so a misordered call would compile yet link the wrong views.
   */
  protected DrawerItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conToolBar, ImageView drawerLogo, ImageView ivRateUs, ImageView more,
      ImageView policy, ImageView rateus, RelativeLayout relBrowseDocs, RelativeLayout relMore,
      RelativeLayout relPolicy, RelativeLayout relSettings, RelativeLayout relShare,
      ImageView settings, ImageView share, TextView txtMoreApps, TextView txtTitle) {
    // _localFieldCount is forwarded so the base knows how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.conToolBar = conToolBar;
    this.drawerLogo = drawerLogo;
    this.ivRateUs = ivRateUs;
    this.more = more;
    this.policy = policy;
    this.rateus = rateus;
    this.relBrowseDocs = relBrowseDocs;
    this.relMore = relMore;
    this.relPolicy = relPolicy;
    this.relSettings = relSettings;
    this.relShare = relShare;
    this.settings = settings;
    this.share = share;
    this.txtMoreApps = txtMoreApps;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DrawerItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; if it is not, root only supplies
    // layout parameters.
    return ViewDataBinding.<DrawerItemsLayoutBinding>inflateInternal(inflater, R.layout.drawer_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters are dropped.
    return ViewDataBinding.<DrawerItemsLayoutBinding>inflateInternal(inflater, R.layout.drawer_items_layout, null, false, component);
  }

  public static DrawerItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id lets the base choose the
    // binding class.
    return (DrawerItemsLayoutBinding)bind(component, view, R.layout.drawer_items_layout);
  }
}
