/*
 * Holds the views of a screen with a bottom navigation bar, a SearchView and a header layout as
 * final public fields, each set once by the constructor. DrawerActivityBinding uses this type for
 * its included child at slot 2, so that parent drives this binding's invalidation, pending check
 * and lifecycle owner.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationBindingBase extends ViewDataBinding {


    public final FrameLayout frameOne;


    public final FrameLayout frameTwo;


    public final BottomNavigationView bottomNavigation;


    public final FrameLayout frameThree;


    public final FrameLayout frameFour;


    public final ImageView iconOne;


    public final ImageView iconTwo;


    public final ImageView iconThree;


    public final RelativeLayout headerLayout;


    public final SearchView searchView;


    public final TextView titleView;


 public NavigationBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout frameOne,
FrameLayout frameTwo, BottomNavigationView bottomNavigation, FrameLayout frameThree,FrameLayout frameFour,  ImageView iconOne,
ImageView iconTwo, ImageView iconThree, RelativeLayout headerLayout, SearchView searchView, TextView titleView      ) {

    // Zero observed local fields, so no field change marks this binding dirty.
    super(bindingComponent, root, 0);
    // Fields are stored in parameter order. frameThree and frameFour come after bottomNavigation
    // in the signature, so positional callers must follow that order.
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.bottomNavigation = bottomNavigation;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.headerLayout = headerLayout;
    this.searchView = searchView;
    this.titleView = titleView;

    }
}
