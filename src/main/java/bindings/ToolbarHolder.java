/*
 * Binding for the ad placeholder layout. It keeps the shimmer layout as a typed field and
 * otherwise only tracks a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of ad_placeholder, whose root is the shimmer layout.
 */
public final class ToolbarHolder extends ViewDataBinding {
    /**
     * This is the layout root, typed as the shimmer layout so callers need no cast.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * A nonzero value makes hasPendingBindings report true. The field is guarded by this object's
     * lock.
     */
    public long dirtyFlags;

    public ToolbarHolder(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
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
        // The rebind is scheduled only after the lock is released.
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
