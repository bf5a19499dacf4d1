/*
 * Passes its root, local field count and component to ViewBindingBase, which reorders them for
 * ViewDataBinding. It tracks pending work in mDirtyFlags. invalidateAll() sets the word to 1 and
 * requests a rebind, and executeBindings() resets it to 0. hasPendingBindings() tests it for
 * nonzero under the same monitor.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;

public final class SimpleConstraintBinding extends ViewBindingBase {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Stays 0 until invalidateAll() runs, because the constructor does not set it.
     */
    public long mDirtyFlags;

    static {
        // Four ids map to indices 1 through 4, with btnAllow at 4.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.btnAllow, 4);
    }

    public SimpleConstraintBinding(View root, int localFieldCount, Object component) {
        // The caller chooses localFieldCount, unlike the other bindings here, which pass 0. Since
        // onFieldChange always returns false, no observed field changes the dirty word.
        super(root, localFieldCount, component);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the synchronized block, so the monitor is not held during requestRebind().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
