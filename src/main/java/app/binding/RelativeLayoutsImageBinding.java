/*
 * Forwards an ImageView and four RelativeLayouts unchanged to RelativeLayoutsBinding. A rebind
 * here only resets mDirtyFlags and writes no view. invalidateAll() marks the binding pending under
 * this object's monitor and then requests a rebind outside it. hasPendingBindings() reads the same
 * word under that monitor.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class RelativeLayoutsImageBinding extends RelativeLayoutsBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * hasPendingBindings() returns true for any nonzero value. executeBindings() resets it to 0 and invalidateAll() sets it to 1. The
     * constructor sets neither.
     */
    public long mDirtyFlags;

    static {
        // Seventeen ids map to indices 1 through 17 in declaration order, with terms at 17.
        sViewsWithIds.put(R.id.conToolBar, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.ivPro, 3);
        sViewsWithIds.put(R.id.drawerLogo, 4);
        sViewsWithIds.put(R.id.relSettings, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.relBrowseDocs, 7);
        sViewsWithIds.put(R.id.rateus, 8);
        sViewsWithIds.put(R.id.relShare, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.relMore, 11);
        sViewsWithIds.put(R.id.more, 12);
        sViewsWithIds.put(R.id.txtMoreApps, 13);
        sViewsWithIds.put(R.id.relPolicy, 14);
        sViewsWithIds.put(R.id.policy, 15);
        sViewsWithIds.put(R.id.relTerms, 16);
        sViewsWithIds.put(R.id.terms, 17);
    }

    public RelativeLayoutsImageBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RelativeLayout leftLayout, RelativeLayout centerLayout, RelativeLayout rightLayout,
            RelativeLayout bottomLayout) {
        // Arguments go through in the base order: image, then left, center, right and bottom.
        super(bindingComponent, root, imageView, leftLayout, centerLayout, rightLayout, bottomLayout);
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
            mDirtyFlags = 1;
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
