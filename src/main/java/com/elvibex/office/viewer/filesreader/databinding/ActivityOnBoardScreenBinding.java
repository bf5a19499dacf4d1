/*
 * Declares the typed view fields for the onboarding screen layout and the static entry points that
 * produce them. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_on_board_screen. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * subclasses supply the already-located views through the protected constructor.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvibex.office.viewer.filesreader.R;

public abstract class ActivityOnBoardScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is fixed because a subclass passes views by position, so reordering here
   * shifts which view lands in which field. _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected ActivityOnBoardScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, LinearLayout indicatorLayout, FrameLayout nativeAdView,
      AppCompatTextView nextButton, Button skipButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.indicatorLayout = indicatorLayout;
    this.nativeAdView = nativeAdView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityOnBoardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardScreenBinding>inflateInternal(inflater, R.layout.activity_on_board_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardScreenBinding>inflateInternal(inflater, R.layout.activity_on_board_screen, null, false, component);
  }

  /**
   * The view must come from activity_on_board_screen, because the overload below casts the result
   * to this type.
   */
  public static ActivityOnBoardScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardScreenBinding)bind(component, view, R.layout.activity_on_board_screen);
  }
}
