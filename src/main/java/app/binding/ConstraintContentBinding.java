/*
 * Binding whose only stored view is the root ConstraintLayout, kept by ConstraintBaseBinding; the
 * seventeen layout ids in VIEW_IDS only get slots. A long flag guarded by the instance lock links
 * the lifecycle methods. invalidateAll() sets it to 1 and asks for a rebind, hasPendingBindings()
 * reports it nonzero, and executeBindings() sets it to 0 without touching any view.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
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
        // Slots run 1 to 17 without gaps; none is 0.
        VIEW_IDS.put(R.id.ivTop, 1);
        VIEW_IDS.put(R.id.ivClose, 2);
        VIEW_IDS.put(R.id.tv1, 3);
        VIEW_IDS.put(R.id.relRemoveAd, 4);
        VIEW_IDS.put(R.id.ivRemoveAd, 5);
        VIEW_IDS.put(R.id.tvRemoved, 6);
        VIEW_IDS.put(R.id.relAccessFeatures, 7);
        VIEW_IDS.put(R.id.ivAccessFeatures, 8);
        VIEW_IDS.put(R.id.tvAccessFeatures, 9);
        VIEW_IDS.put(R.id.relEnjoyVersion, 10);
        VIEW_IDS.put(R.id.ivEnjoyVersion, 11);
        VIEW_IDS.put(R.id.tvEnjoyVersion, 12);
        VIEW_IDS.put(R.id.relPrice, 13);
        VIEW_IDS.put(R.id.txtPrice, 14);
        VIEW_IDS.put(R.id.pbPrice, 15);
        VIEW_IDS.put(R.id.btnGoPremium, 16);
        VIEW_IDS.put(R.id.btnContinueAds, 17);
    }

    /**
     * Passes rootLayout on unchanged and looks up no views itself.
     */
    public ConstraintContentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    /**
     * 1 is the only nonzero value this class writes, so this is true between invalidateAll() and
     * the next executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Resets the flag only; no view is written.
     */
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

    /**
     * Every variable id is accepted and its value discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field change is reported for any id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
