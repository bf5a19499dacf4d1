/*
 * Abstract base of the main screen binding. A subclass inflates activity_main and passes in the
 * drawer and the two child bindings, which then stay fixed for the binding's life.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds the drawer of activity_main and the bindings of its two included layouts.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerItemsLayoutBinding drawerItems;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final FunctionMainLayoutBinding mainLayout;

  /**
   * _localFieldCount is the number of observables the subclass watches, and it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerItemsLayoutBinding drawerItems, DrawerLayout drawerlayout, FunctionMainLayoutBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerItems = drawerItems;
    this.drawerlayout = drawerlayout;
    this.mainLayout = mainLayout;
  }
}
