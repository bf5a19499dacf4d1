/*
 * A concrete binding for the selected_merged_items row: it passes its views up to BaseItemBinding
 * and keeps only a dirty flag, with executeBindings setting no view. invalidateAll sets the flag
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it; all three
 * take the binding's lock, so the flag is read and written as one step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of selected_merged_items; the mapper reads the views by slot and hands them over.
 */
public final class SelectedMergedItemsBinding extends BaseItemBinding {
    /**
     * Maps a view id to its slot; an id not put here reads as 0 from SparseIntArray.get.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // the slots the mapper hands on give each view its role in BaseItemBinding (the adapter's
        // badge removes the row, its thumbnail shows the first page, duration holds the title)
        viewsWithIds.put(R.id.ivRemoveSelection, 1);
        viewsWithIds.put(R.id.ivIcon, 2);
        viewsWithIds.put(R.id.tvDateSize, 3);
        viewsWithIds.put(R.id.tvPDF, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.ivFolder, 6);
        viewsWithIds.put(R.id.tvFolderName, 7);
    }

    /**
     * The views come in as ivRemoveSelection, ivIcon, tvTitle, tvFolderName, tvDateSize, which is
     * not the slot order above, so callers must match them by role.
     */
    public SelectedMergedItemsBinding(DataBindingComponent bindingComponent, View root, ImageView ivRemoveSelection, ImageView ivIcon, TextView tvTitle, TextView tvFolderName, TextView tvDateSize) {
        super(bindingComponent, root, ivRemoveSelection, ivIcon, tvTitle, tvFolderName, tvDateSize);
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
