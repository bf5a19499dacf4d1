/*
 * Binding for a checkable item layout that forwards its check box, icon and three text views to
 * ItemCheckableBaseBinding and maps eight layout ids to slots in VIEW_IDS. Its lock-guarded dirty
 * flag is set to 1 by invalidateAll(), which then requests a rebind. hasPendingBindings() reads
 * the flag, and executeBindings() resets it to 0 without writing to any view.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemCheckableBinding extends ItemCheckableBaseBinding {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0 and this constructor calls no invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 8 in order, none of them 0.
        VIEW_IDS.put(R.id.iframePdfViewer, 1);
        VIEW_IDS.put(R.id.ivIcon, 2);
        VIEW_IDS.put(R.id.cbSelected, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.tvPDF, 5);
        VIEW_IDS.put(R.id.tvDateSize, 6);
        VIEW_IDS.put(R.id.ivFolder, 7);
        VIEW_IDS.put(R.id.tvFolderName, 8);
    }

    /**
     * Stores nothing itself; every view goes to the base class.
     */
    public ItemCheckableBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, ImageView iconView, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, checkBox, iconView, titleText, subtitleText, detailText);
    }

    /**
     * True from an invalidateAll() until the next executeBindings(), since 1 is the only nonzero
     * value written here.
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
     * Only clears the flag; no view is updated.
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
     * Accepts any variable id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no change for any field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
