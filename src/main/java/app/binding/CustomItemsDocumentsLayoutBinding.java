/*
 * Holds the views of a layout that binds no variables or expressions. The static ID table gives
 * each view its slot, the constructor passes the found views up to DocItemBinding, and dirtyFlags
 * is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of custom_items_documents_layout; the mapper reads the views by slot and hands them over.
 */
public final class CustomItemsDocumentsLayoutBinding extends DocItemBinding {
    /**
     * Filled once in the static block and shared by all instances; the slots run from 1 to 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Guarded by this object's lock: invalidateAll sets it to 1 and executeBindings sets it back
     * to 0.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvDateSize, 3);
        viewsWithIds.put(R.id.conMultipleIcons, 4);
        viewsWithIds.put(R.id.ivMoreDotted, 5);
        viewsWithIds.put(R.id.ivFavourites, 6);
        viewsWithIds.put(R.id.cbSelection, 7);
    }

    public CustomItemsDocumentsLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView ivFavourites, ImageView ivIcon, ImageView ivMoreDotted, TextView tvDateSize, TextView tvTitle) {
        super(bindingComponent, root, ivFavourites, ivIcon, ivMoreDotted, tvDateSize, tvTitle);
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
        // The rebind requested after the lock is released ends in executeBindings, which clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
