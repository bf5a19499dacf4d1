package app.binding;

import android.view.View;

import c0.g_2;

/**
 * Adds no state of its own and passes its three arguments to g_2 unchanged.
 */
public abstract class ViewBindingBase extends g_2 {

    public ViewBindingBase(View root, int localFieldCount, Object component) {
        super(root, localFieldCount, component);
    }
}
