package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c0.b_2;
import c0.g_2;

/**
 * Holds a layout, a progress bar and a list as final fields, stored as given with no null checks.
 */
public abstract class ProgressListBinding extends g_2 {
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListBinding(b_2 bindingComponent, View root,
        ConstraintLayout layout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.layout = layout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
