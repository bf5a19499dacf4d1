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
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.ivRemoveSelection, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvPDF, 4);
        viewsWithIds.put(R.id.tvDateSize, 5);
        viewsWithIds.put(R.id.ivFolder, 6);
        viewsWithIds.put(R.id.tvFolderName, 7);
    }

    public SelectedMergedItemsBinding(DataBindingComponent bindingComponent, View root, ImageView ivIcon, ImageView ivRemoveSelection, TextView tvDateSize, TextView tvFolderName, TextView tvTitle) {
        super(bindingComponent, root, ivIcon, ivRemoveSelection, tvDateSize, tvFolderName, tvTitle);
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
