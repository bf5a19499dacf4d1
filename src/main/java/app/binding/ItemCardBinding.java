/*
 * Binding for a card item that passes its constructor arguments straight to the parent and keeps
 * only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * no variable or field change has any effect.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemCardBinding extends ViewBindingBase {
    public long mDirtyFlags;

    /**
     * This constructor calls neither mapBindings nor invalidateAll, unlike the fragment bindings.
     */
    public ItemCardBinding(View view, int localFieldCount, Object binding) {
        super(view, localFieldCount, binding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Slots 1 to 5 for the card's ids; nothing in this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        ItemCardBinding.sViewsWithIds.put(R.id.card, 1);
        ItemCardBinding.sViewsWithIds.put(R.id.text_dismiss, 2);
        ItemCardBinding.sViewsWithIds.put(R.id.text_expiry, 3);
        ItemCardBinding.sViewsWithIds.put(R.id.image_bg, 4);
        ItemCardBinding.sViewsWithIds.put(R.id.icon_dismiss, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
