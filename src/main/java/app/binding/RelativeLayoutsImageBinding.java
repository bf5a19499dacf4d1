package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Keeps five views as fields, while its table maps seventeen ids to indices 1 to 17.
 */
public final class RelativeLayoutsImageBinding extends RelativeLayoutsBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * hasPendingBindings() returns true for any nonzero value. executeBindings() resets it to 0 and invalidateAll() sets it to 1. The
     * constructor sets neither.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362052, 1);
        sViewsWithIds.put(2131363030, 2);
        sViewsWithIds.put(2131362249, 3);
        sViewsWithIds.put(2131362113, 4);
        sViewsWithIds.put(2131362808, 5);
        sViewsWithIds.put(2131362865, 6);
        sViewsWithIds.put(2131362800, 7);
        sViewsWithIds.put(2131362788, 8);
        sViewsWithIds.put(2131362809, 9);
        sViewsWithIds.put(2131362866, 10);
        sViewsWithIds.put(2131362806, 11);
        sViewsWithIds.put(2131362565, 12);
        sViewsWithIds.put(2131363018, 13);
        sViewsWithIds.put(2131362807, 14);
        sViewsWithIds.put(2131362772, 15);
        sViewsWithIds.put(2131362810, 16);
        sViewsWithIds.put(2131362943, 17);
    }

    public RelativeLayoutsImageBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RelativeLayout leftLayout, RelativeLayout centerLayout, RelativeLayout rightLayout,
            RelativeLayout bottomLayout) {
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
        // Called outside the lock, after mDirtyFlags is already 1.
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
