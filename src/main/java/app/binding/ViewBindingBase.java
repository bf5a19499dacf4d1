package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no state of its own and passes its three arguments to ViewDataBinding unchanged.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(View root, int localFieldCount, Object component) {
        super(component, root, localFieldCount);
    }
}
