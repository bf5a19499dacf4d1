/*
 * A concrete binding for the trash dialog with no view fields and no variables: the static table
 * gives each of its four views a slot, and a dirty flag stands in for bindings. invalidateAll sets
 * the flag before asking for a rebind, executeBindings clears it, and hasPendingBindings reads it,
 * each under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of trash_dialog_layout. It exposes no view fields; the mapper checks each view's type by slot.
 */
public final class TrashDialogLayoutBinding extends ViewBindingBase {
    /**
     * Four ids take slots 1 to 4; an id missing from the table reads as slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.etName, 2);
        viewsWithIds.put(R.id.btnNo, 3);
        viewsWithIds.put(R.id.btnYes, 4);
    }

    public TrashDialogLayoutBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
