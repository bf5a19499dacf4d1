/*
 * Binds a layout made of a root ConstraintLayout and a RecyclerView, both handed to the
 * constructor and passed on to PanelBaseBinding. The id table puts rvRecents at slot 1 and four
 * other views at slots 2 to 5. Dirty state is one flag word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ListHeaderBinding extends PanelBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0 and the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll is called.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {

                return false;

            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind later drives executeBindings, which clears the flag set just above.
        this.requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.conNotFoundFiles, 2);
        ids.put(R.id.imageView, 3);
        ids.put(R.id.rvRecents, 1);
        ids.put(R.id.subtxtNoFound, 5);
        ids.put(R.id.txtNoFound, 4);
        sViewsWithIds = ids;

    }

    public ListHeaderBinding(
    DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView itemList)  {
    super(bindingComponent, root, rootLayout, itemList);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
