/*
 * Binding that hands its two images and two text views to ItemPreviewBaseBinding and maps four
 * layout ids to slots in VIEW_IDS. A long flag under the instance lock records pending work.
 * invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings() tests it for nonzero,
 * and executeBindings() returns it to 0 without updating any view.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemPreviewBinding extends ItemPreviewBaseBinding {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0 and this constructor calls no invalidateAll(), so hasPendingBindings() stays false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 4, in order.
        VIEW_IDS.put(R.id.ivIcon, 1);
        VIEW_IDS.put(R.id.ivRemoveSelection, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvPages, 4);
    }

    /**
     * Keeps no views itself; all go to the base class.
     */
    public ItemPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView leadingImage, ImageView trailingImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, leadingImage, trailingImage, titleText, subtitleText);
    }

    /**
     * 1 is the only nonzero value written here, so this turns true at invalidateAll() and false at
     * executeBindings().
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
     * Only clears the flag.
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
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    /**
     * Accepts any id; the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
