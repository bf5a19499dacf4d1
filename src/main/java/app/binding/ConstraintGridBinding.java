package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with seven ConstraintLayouts, an image and two texts, plus one dirty-state word that
 * hasPendingBindings(), executeBindings() and invalidateAll() read and write under this object's monitor.
 */
public final class ConstraintGridBinding extends PdfItemBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        // Ids must stay unique. SparseIntArray keeps one value per key, so a repeated id would
        // replace the earlier index.
        sViewsWithIds.put(2131362053, 1);
        sViewsWithIds.put(2131362238, 2);
        sViewsWithIds.put(2131363006, 3);
        sViewsWithIds.put(2131362992, 4);
        sViewsWithIds.put(2131362803, 5);
        sViewsWithIds.put(2131362038, 6);
        sViewsWithIds.put(2131362243, 7);
        sViewsWithIds.put(2131362999, 8);
        sViewsWithIds.put(2131362051, 9);
        sViewsWithIds.put(2131362258, 10);
        sViewsWithIds.put(2131362046, 11);
        sViewsWithIds.put(2131362248, 12);
        sViewsWithIds.put(2131362035, 13);
        sViewsWithIds.put(2131362240, 14);
        sViewsWithIds.put(2131362048, 15);
        sViewsWithIds.put(2131362252, 16);
        sViewsWithIds.put(2131362049, 17);
        sViewsWithIds.put(2131362255, 18);
        sViewsWithIds.put(2131362032, 19);
        sViewsWithIds.put(2131362233, 20);
    }

    /**
     * The seven layouts share one type, so swapped arguments still compile. They go to the
     * superclass in the order received.
     */
    public ConstraintGridBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout,
            ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, ConstraintLayout seventhLayout,
            ImageView imageView, TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
                sixthLayout, seventhLayout, imageView, firstText, secondText);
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
        // requestRebind() runs only after the flag is set and the lock is released.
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
