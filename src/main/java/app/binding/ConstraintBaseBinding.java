package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import c0.b_2;
import c0.g_2;

public abstract class ConstraintBaseBinding extends g_2 {
    public ConstraintBaseBinding(b_2 bindingComponent, View root, ConstraintLayout rootLayout) {
        super(root, 0, bindingComponent);
        // Assigned only after super() returns, so null while the g_2 constructor runs.
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
