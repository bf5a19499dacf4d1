/*
 * Holds the views of a layout that binds no variables or expressions. The static ID table gives
 * each view its slot, and the constructor passes the found views up to FileItemBinding. dirtyFlags
 * alone tracks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of custom_docs_bottom_shett_layout; the mapper reads the views by slot and hands them over.
 */
public final class CustomDocsBottomShettLayoutBinding extends FileItemBinding {
    /**
     * Filled once in the static block and shared by all instances; the slots run from 1 to 13.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Guarded by this object's lock: 1 means a rebind was requested, and 0 means none is pending.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.conTop, 1);
        viewsWithIds.put(R.id.ivIcon, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvDateSize, 4);
        viewsWithIds.put(R.id.relLine, 5);
        viewsWithIds.put(R.id.conInfo, 6);
        viewsWithIds.put(R.id.ivInfo, 7);
        viewsWithIds.put(R.id.conRename, 8);
        viewsWithIds.put(R.id.ivRename, 9);
        viewsWithIds.put(R.id.conShare, 10);
        viewsWithIds.put(R.id.ivShare, 11);
        viewsWithIds.put(R.id.conDelete, 12);
        viewsWithIds.put(R.id.ivDelete, 13);
    }

    public CustomDocsBottomShettLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout conDelete, ConstraintLayout conInfo, ConstraintLayout conRename, ConstraintLayout conShare, ImageView ivIcon, TextView tvDateSize, TextView tvTitle) {
        super(bindingComponent, root, conDelete, conInfo, conRename, conShare, ivIcon, tvDateSize, tvTitle);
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
        // Runs after the lock is released; the rebind it schedules reaches executeBindings, which
        // resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is reported as handled without its value being kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no field change ever rebinds.
        return false;
    }
}
