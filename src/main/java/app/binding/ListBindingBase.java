package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBindingComponent;
import databinding.RateUsBindingHolder;

public abstract class ListBindingBase extends RateUsBindingHolder {


    /**
     * Holds a root layout and one list, both final and assigned once in the constructor.
     */
    public final ConstraintLayout rootLayout;


    public final RecyclerView itemList;


    public ListBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView itemList) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }
}
