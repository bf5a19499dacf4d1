/*
 * Holds a search panel's views as final public fields, each assigned once in the constructor.
 * These are a container, an action button, two ConstraintLayouts, two icons, a RecyclerView, a
 * SearchView and a TextView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPanelBindingBase extends ViewDataBinding {


    public final FrameLayout frameContainer;


    public final Button actionButton;


    public final ConstraintLayout searchLayout;


    public final ImageView closeIcon;


    public final ImageView searchIcon;


    public final ConstraintLayout resultsLayout;


    public final RecyclerView resultsList;


    public final SearchView searchView;


    public final TextView emptyText;


    public SearchPanelBindingBase(
    DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, Button actionButton, ConstraintLayout searchLayout,
    ImageView closeIcon, ImageView searchIcon,ConstraintLayout resultsLayout, RecyclerView resultsList, SearchView searchView, TextView emptyText) {

        // Zero observed local fields, so no field change can mark the binding dirty.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        // searchLayout and resultsLayout are both ConstraintLayouts, and closeIcon and searchIcon
        // are both ImageViews, so the compiler cannot catch either pair being passed in the wrong
        // order.
        this.searchLayout = searchLayout;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.resultsLayout = resultsLayout;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }
}
