/*
 * Holds typed references to four views of the activity_app_language layout: a button, a relative
 * layout, a frame layout and a recycler view. It also supplies static factories that inflate or
 * bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_app_language, and both bind overloads end in ViewDataBinding's bind with the
 * same ID. Overloads that take no component fill in DataBindingUtil's default component.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvibex.office.viewer.filesreader.R;

public abstract class ActivityAppLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLanguageNext;

  @NonNull
  public final RelativeLayout linChooseLang;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerViewLanguageList;

  /**
   * The views are stored exactly as given, in parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityAppLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLanguageNext, RelativeLayout linChooseLang, FrameLayout nativeAdView,
      RecyclerView recyclerViewLanguageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLanguageNext = buttonLanguageNext;
    this.linChooseLang = linChooseLang;
    this.nativeAdView = nativeAdView;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this call and the four-argument form produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the inflated view, and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAppLanguageBinding>inflateInternal(inflater, R.layout.activity_app_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the inflated tree comes back without a parent.
    return ViewDataBinding.<ActivityAppLanguageBinding>inflateInternal(inflater, R.layout.activity_app_language, null, false, component);
  }

  public static ActivityAppLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAppLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout ID tells the mapper which binding to
    // build, and the cast narrows the generic result to this type.
    return (ActivityAppLanguageBinding)bind(component, view, R.layout.activity_app_language);
  }
}
