/*
 * Keeps a list screen's root ConstraintLayout and its RecyclerView as final public fields, set
 * once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleListBindingBase extends ViewDataBinding {


    public final ConstraintLayout rootLayout;


    public final RecyclerView itemList;


    public SimpleListBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView itemList) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }
}
