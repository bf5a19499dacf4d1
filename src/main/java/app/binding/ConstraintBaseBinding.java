package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public ConstraintBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        // Assigned only after super() returns, so null while the ViewDataBinding constructor runs.
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
