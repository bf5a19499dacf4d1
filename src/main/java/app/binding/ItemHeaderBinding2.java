/*
 * Binding for a header item with the same dirty-flag cycle as the card binding: invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it without binding values, and variables
 * and field changes are ignored.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemHeaderBinding2 extends ViewBindingBase {
    public long mDirtyFlags;

    /**
     * Only forwards to the parent; no views are looked up and the flag is not set here.
     */
    public ItemHeaderBinding2(View view, int localFieldCount, Object binding) {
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
     * Slots 1 to 6 for the header's ids; nothing in this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        ItemHeaderBinding2.sViewsWithIds.put(R.id.card, 1);
        ItemHeaderBinding2.sViewsWithIds.put(R.id.text_title, 2);
        ItemHeaderBinding2.sViewsWithIds.put(R.id.text_caption, 3);
        ItemHeaderBinding2.sViewsWithIds.put(R.id.text_items, 4);
        ItemHeaderBinding2.sViewsWithIds.put(R.id.image_bg, 5);
        ItemHeaderBinding2.sViewsWithIds.put(R.id.text_action, 6);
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
