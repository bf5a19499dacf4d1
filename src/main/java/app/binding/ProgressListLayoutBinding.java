/*
 * Forwards a layout, a ProgressBar and a RecyclerView unchanged to ProgressListBinding and tracks
 * pending work in mDirtyFlags. invalidateAll() sets the word to 2 and requests a rebind,
 * hasPendingBindings() tests it for nonzero, and executeBindings() resets it to 0, each under this
 * object's monitor.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ProgressListLayoutBinding extends ProgressListBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Six ids map to indices 1 through 6, with pbLoading added at 6 after the five list ids.
        sViewsWithIds.put(R.id.rvAllFiles, 1);
        sViewsWithIds.put(R.id.conNotFoundFiles, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.txtNoFound, 4);
        sViewsWithIds.put(R.id.subtxtNoFound, 5);
        sViewsWithIds.put(R.id.pbLoading, 6);
    }

    public ProgressListLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            ProgressBar progressBar, RecyclerView recyclerView) {
        // Arguments go through in arrival order: layout, then progress bar, then list.
        super(bindingComponent, root, layout, progressBar, recyclerView);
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
            // Other bindings here set 1, but hasPendingBindings() only tests for nonzero, so 2 still counts as
            // pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so only invalidateAll() marks the binding dirty.
        return false;
    }
}
