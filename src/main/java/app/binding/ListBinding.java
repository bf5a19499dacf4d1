package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c0.b_2;
import c0.g_2;

/**
 * Final layout and list fields, assigned once in the constructor. The constructor passes 0 to g_2.
 */
public abstract class ListBinding extends g_2 {
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    public ListBinding(b_2 bindingComponent, View root,
        ConstraintLayout layout, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
