/*
 * Data binding for the rate-us dialog. The constructor hands its views to RateUsBinding, and this
 * class adds only a dirty flag, because no values are bound into the views. invalidateAll marks
 * the binding dirty and asks for a rebind, executeBindings clears the mark, and hasPendingBindings
 * reports it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.rating.RateUsBinding;

import com.elvibex.office.viewer.filesreader.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of zendavia_dialog_fragment_rate_us; the SDK mapper reads the views by slot.
 */
public final class DialogClickListener extends RateUsBinding {
    /**
     * Maps each layout view id to its index in the array the bindings mapper fills. Indexes 0 and
     * 1 are not listed in this table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 means nothing is pending and 1 means a rebind is due. It is read and written under this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.rateGuideline1, 2);
        viewsWithIds.put(R.id.rateGuideline2, 3);
        viewsWithIds.put(R.id.rateTitle, 4);
        viewsWithIds.put(R.id.rateMessage, 5);
        viewsWithIds.put(R.id.rateDivider, 6);
        viewsWithIds.put(R.id.ratingBar, 7);
        viewsWithIds.put(R.id.rateButton1, 8);
        viewsWithIds.put(R.id.rateButton2, 9);
    }

    public DialogClickListener(DataBindingComponent bindingComponent, View root, MaterialButton materialButton,
            AppCompatButton button1, AppCompatButton button2, RatingBar ratingBar, View divider) {
        super(bindingComponent, root, materialButton, button1, button2, ratingBar, divider);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read uses the same lock as the writes in invalidateAll and executeBindings, so a
        // pending invalidate is seen.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This runs after the lock is released, and requestRebind schedules executeBindings for a
        // later frame.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it. BR defines only _all, so there is no
        // specific variable to match.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }
}
