package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintContentBinding extends ConstraintBaseBinding {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0 and this constructor calls no invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Indices run 1 to 17, none repeated.
        VIEW_IDS.put(2131362259, 1);
        VIEW_IDS.put(2131362231, 2);
        VIEW_IDS.put(2131362990, 3);
        VIEW_IDS.put(2131362805, 4);
        VIEW_IDS.put(2131362250, 5);
        VIEW_IDS.put(2131363004, 6);
        VIEW_IDS.put(2131362797, 7);
        VIEW_IDS.put(2131362226, 8);
        VIEW_IDS.put(2131362991, 9);
        VIEW_IDS.put(2131362801, 10);
        VIEW_IDS.put(2131362235, 11);
        VIEW_IDS.put(2131362994, 12);
        VIEW_IDS.put(2131362804, 13);
        VIEW_IDS.put(2131363023, 14);
        VIEW_IDS.put(2131362767, 15);
        VIEW_IDS.put(2131361972, 16);
        VIEW_IDS.put(2131361970, 17);
    }

    public ConstraintContentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        // Of all the ids in VIEW_IDS, only rootLayout is stored as a field.
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() is called after the synchronized block exits.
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
