/*
 * Gives typed access to the four views of the item_splitted_final layout, two images and two
 * texts, and builds an instance either by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes
 * R.layout.item_splitted_final to ViewDataBinding's shared inflate or bind helper, so the layout
 * id is fixed in one place per path.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

/**
 * The view references are final, so each one is fixed for the life of the binding.
 */
public abstract class ItemSplittedFinalBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final ImageView ivRemoveSelection;

  public final TextView tvPages;

  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its per-binding tracking of
   * observable fields from it.
   */
  protected ItemSplittedFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivRemoveSelection, TextView tvPages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRemoveSelection = ivRemoveSelection;
    this.tvPages = tvPages;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemSplittedFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_splitted_final, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static ItemSplittedFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplittedFinalBinding>inflateInternal(inflater, R.layout.item_splitted_final, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemSplittedFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_splitted_final, null, false, component)
  */
  @NonNull
  @Deprecated
  public static ItemSplittedFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplittedFinalBinding>inflateInternal(inflater, R.layout.item_splitted_final, null, false, component);
  }

  /**
   * The view must come from item_splitted_final, because the two-argument overload casts the
   * result to this type.
   */
  public static ItemSplittedFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static ItemSplittedFinalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplittedFinalBinding)bind(component, view, R.layout.item_splitted_final);
  }
}
