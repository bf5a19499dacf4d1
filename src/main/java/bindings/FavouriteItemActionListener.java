/*
 * Binding for the progress-bar layout, which binds nothing. It starts dirty, and the constructor's
 * invalidateAll schedules one rebind that only clears the flag.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of zendavia_layout_progress_bar, which binds no child views.
 */
public final class FavouriteItemActionListener extends ViewDataBinding {
    /**
     * Starts non-zero, so hasPendingBindings is true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public FavouriteItemActionListener(View root) {
        // With both id tables null, mapBindings collects only the root into a one-slot array.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private FavouriteItemActionListener(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
