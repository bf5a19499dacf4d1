package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Final layout and list fields, assigned once in the constructor. The constructor passes 0 to ViewDataBinding.
 */
public abstract class PanelBaseBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    public PanelBaseBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout layout, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
