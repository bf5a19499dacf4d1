/*
 * Abstract base that stores a ConstraintLayout, a ProgressBar and a RecyclerView, which a subclass
 * passes in, in final fields, and gives ViewDataBinding 0 as its local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout layout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
