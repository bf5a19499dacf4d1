package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class GridContentBinding extends GridContentBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, so hasDirtyFlags is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public GridContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame, ConstraintLayout firstCell, ConstraintLayout secondCell, ConstraintLayout thirdCell, ConstraintLayout fourthCell, ConstraintLayout fifthCell, ConstraintLayout sixthCell, ConstraintLayout seventhCell, ConstraintLayout eighthCell, ConstraintLayout ninthCell, ConstraintLayout tenthCell, ConstraintLayout eleventhCell, ConstraintLayout twelfthCell) {
        super(bindingComponent, root, rootFrame, firstCell, secondCell, thirdCell, fourthCell, fifthCell, sixthCell, seventhCell, eighthCell, ninthCell, tenthCell, eleventhCell, twelfthCell);


    }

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
        this.requestRebind();
    }

    static {
        // Maps 31 view ids to slots 1 to 31, each slot used once. Not every key is put in
        // ascending order. That is harmless because SparseIntArray keeps its keys sorted whatever
        // the put order.
        sViewsWithIds.put(2131361869, 3);
        sViewsWithIds.put(2131362026, 4);
        sViewsWithIds.put(2131362027, 11);
        sViewsWithIds.put(2131362028, 18);
        sViewsWithIds.put(2131362029, 25);
        sViewsWithIds.put(2131362031, 19);
        sViewsWithIds.put(2131362037, 21);
        sViewsWithIds.put(2131362038, 12);
        sViewsWithIds.put(2131362044, 7);
        sViewsWithIds.put(2131362045, 28);
        sViewsWithIds.put(2131362046, 16);
        sViewsWithIds.put(2131362047, 30);
        sViewsWithIds.put(2131362049, 26);
        sViewsWithIds.put(2131362050, 14);
        sViewsWithIds.put(2131362034, 5);
        sViewsWithIds.put(2131362051, 9);
        sViewsWithIds.put(2131362054, 23);
        sViewsWithIds.put(2131362229, 20);
        sViewsWithIds.put(2131362239, 6);
        sViewsWithIds.put(2131362241, 22);
        sViewsWithIds.put(2131362243, 13);
        sViewsWithIds.put(2131362246, 8);
        sViewsWithIds.put(2131362247, 29);
        sViewsWithIds.put(2131362248, 17);
        sViewsWithIds.put(2131362249, 31);
        sViewsWithIds.put(2131362255, 27);
        sViewsWithIds.put(2131362256, 15);
        sViewsWithIds.put(2131362260, 24);
        sViewsWithIds.put(2131362258, 10);
        sViewsWithIds.put(2131362802, 2);
        sViewsWithIds.put(2131363030, 1);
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
