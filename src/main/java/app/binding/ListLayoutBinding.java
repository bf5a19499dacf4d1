package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * Maps five ids but keeps only the layout and list. The constructor does not call invalidateAll(), so hasPendingBindings()
 * stays false until invalidateAll() runs.
 */
public final class ListLayoutBinding extends ListBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rvAllFiles, 1);
        sViewsWithIds.put(R.id.conNotFoundFiles, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.txtNoFound, 4);
        sViewsWithIds.put(R.id.subtxtNoFound, 5);
    }

    public ListLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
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
        // The flag is set under the lock, and requestRebind() is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1;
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
