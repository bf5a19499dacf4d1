/*
 * Adds a ten-entry VIEW_IDS table and a lock-guarded dirty flag to ViewBindingBase, forwarding the
 * root view, index and binding component unchanged. invalidateAll() sets the flag to 1 and then
 * requests a rebind, hasPendingBindings() reports it nonzero, and executeBindings() resets it to 0
 * without writing any view.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;

public final class ItemHeaderBinding extends ViewBindingBase {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0 and this constructor calls no invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 10, gapless; none uses 0.
        VIEW_IDS.put(R.id.tvInfoTitle, 1);
        VIEW_IDS.put(R.id.txtModified, 2);
        VIEW_IDS.put(R.id.txtTitle, 3);
        VIEW_IDS.put(R.id.txtSizeLabel, 4);
        VIEW_IDS.put(R.id.txtSize, 5);
        VIEW_IDS.put(R.id.txtPathLabel, 6);
        VIEW_IDS.put(R.id.txtPath, 7);
        VIEW_IDS.put(R.id.txtDateLabel, 8);
        VIEW_IDS.put(R.id.txtDate, 9);
        VIEW_IDS.put(R.id.conOkay, 10);
    }

    /**
     * Passes all three arguments straight to ViewBindingBase.
     */
    public ItemHeaderBinding(View root, int index0, Object _bindingComponent) {
        super(root, index0, _bindingComponent);
    }

    /**
     * True only from invalidateAll() until the next executeBindings(), since this class writes no
     * other nonzero value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    /**
     * Clears the flag only; no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    /**
     * Accepts every variable id, discarding the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no change for any field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
