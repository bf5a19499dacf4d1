/*
 * Data binding for the rate-us filter dialog. The constructor passes the button, divider, icons
 * and close button up to RateUsDialogBinding, and this class adds only a dirty flag, because the
 * layout binds no expressions.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.rating.RateUsDialogBinding;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of zendavia_dialog_fragment_rate_us_filter; the SDK mapper reads the views by slot.
 */
public final class RecentItemActionListener extends RateUsDialogBinding {
    /**
     * Table of view ids to indexes for the bindings mapper. Indexes 1 to 10 are assigned, and
     * index 0 is not listed.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 1 means a rebind is pending and 0 means executeBindings has run. Every access in this class
     * holds this object's lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.filterGuideline1, 1);
        viewsWithIds.put(R.id.filterGuideline2, 2);
        viewsWithIds.put(R.id.filterDivider, 3);
        viewsWithIds.put(R.id.appIcon, 4);
        viewsWithIds.put(R.id.filterTitle, 5);
        viewsWithIds.put(R.id.filterMessage, 6);
        viewsWithIds.put(R.id.filterGuideline3, 7);
        viewsWithIds.put(R.id.filterImage, 8);
        viewsWithIds.put(R.id.filterClose, 9);
        viewsWithIds.put(R.id.filterButton, 10);
    }

    /**
     * Only five of the ten mapped views reach the superclass. The guidelines, title and message
     * get no field.
     */
    public RecentItemActionListener(DataBindingComponent bindingComponent, View root, Button button, View divider,
            ImageView appIcon, ImageView imageView, ImageButton closeButton) {
        super(bindingComponent, root, button, divider, appIcon, imageView, closeButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, and no view values are written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the request, so the scheduled executeBindings has something to
        // clear.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable is registered and so no change leads to a
        // rebind.
        return false;
    }
}
