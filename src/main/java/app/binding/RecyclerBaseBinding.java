/*
 * Abstract base that keeps six views, a ConstraintLayout, two ImageViews, a RecyclerView, a
 * SearchView and a TextView, as public final fields, passing 0 as the third ViewDataBinding
 * argument. Subclasses supply them in constructor order; RecyclerContentBinding fills them from
 * its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, RecyclerView listView, SearchView searchView, TextView statusText) {
        super(bindingComponent, root, 0);
        // Fields are set only after super() returns, so the ViewDataBinding constructor sees them as null.
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.listView = listView;
        this.searchView = searchView;
        this.statusText = statusText;
    }

    /**
     * Holds whatever ConstraintLayout the subclass passes; RecyclerContentBinding gives it slot 7,
     * not the root at slot 0.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final SearchView searchView;

    public final RecyclerView listView;

    public final TextView statusText;
}
