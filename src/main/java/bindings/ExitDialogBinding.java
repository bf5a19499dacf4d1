/*
 * Data binding for the exit dialog. The constructor keeps the button, and the overrides only set
 * and clear one dirty flag, because no values are written into the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of zendavia_dialog_fragment_exit: the exit button under an ad view.
 */
public final class ExitDialogBinding extends ViewDataBinding {
    /**
     * Maps view ids to indexes in the bindings array: the ad view has index 1 and the button index
     * 2. Index 0 is not listed.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only the button gets a typed field. The ad view is reached only through the id table.
     */
    public final AppCompatButton exitButton;

    /**
     * The flag is 1 after invalidateAll and 0 after executeBindings, and every access here holds
     * this object's lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.exitAdView, 1);
        viewsWithIds.put(R.id.exitButton, 2);
    }

    public ExitDialogBinding(DataBindingComponent bindingComponent, View root, AppCompatButton exitButton) {
        // Zero local fields means the binding watches no observable objects.
        super(bindingComponent, root, 0);
        this.exitButton = exitButton;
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
