package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBindingComponent;
import databinding.RateUsBindingHolder;

/**
 * Holds a root layout and one list, both final and set once in the constructor.
 */
public abstract class SimpleListBindingBase extends RateUsBindingHolder {


    public final ConstraintLayout rootLayout;


    public final RecyclerView itemList;


    public SimpleListBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView itemList) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }
}
