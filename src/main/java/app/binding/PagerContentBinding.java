/*
 * Binding that passes a frame, a title view, a button and a ViewPager2 to PagerBaseBinding and
 * maps six layout ids to slots in VIEW_IDS. invalidateAll() sets a lock-guarded flag to 1 and
 * requests a rebind, hasPendingBindings() reports the flag nonzero, and executeBindings() resets
 * it to 0 without writing to any view.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

public final class PagerContentBinding extends PagerBaseBinding {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0 and this constructor calls no invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 6, no gaps.
        VIEW_IDS.put(R.id.viewPager, 1);
        VIEW_IDS.put(R.id.buttonsLayout, 2);
        VIEW_IDS.put(R.id.skipButton, 3);
        VIEW_IDS.put(R.id.indicatorLayout, 4);
        VIEW_IDS.put(R.id.nextButton, 5);
        VIEW_IDS.put(R.id.nativeAdView, 6);
    }

    /**
     * Forwards every view to the base class, which stores them.
     */
    public PagerContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, AppCompatTextView titleView, Button actionButton, ViewPager2 viewPager) {
        super(bindingComponent, root, frameLayout, titleView, actionButton, viewPager);
    }

    /**
     * True from invalidateAll() until the next executeBindings(), 1 being the only nonzero value
     * written here.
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
     * Clears the flag only.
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
        // requestRebind() is called after the synchronized block exits, not while holding it.
        requestRebind();
    }

    /**
     * Every variable id is accepted; the value is dropped.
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
