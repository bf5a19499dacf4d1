/*
 * Resolves views for a concrete ButtonListBinding and tracks pending work in one dirty word. The
 * public constructor has mapBindings collect views into a five-slot array, and the private one
 * casts those slots into the base fields. It then tags the root and calls invalidateAll(), which
 * sets the word to 1. executeBindings() clears the word and hasPendingBindings() tests it, all
 * under this object's monitor.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListLayoutBinding extends ButtonListBinding  {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slot indices in the array mapBindings returns, and the size 5 passed below is
        // the highest index, 4, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linChooseLang, 1);
        sViewsWithIds.put(R.id.buttonLanguageNext, 2);
        sViewsWithIds.put(R.id.recyclerViewLanguageList, 3);
        sViewsWithIds.put(R.id.nativeAdView, 4);
    }

    public ButtonListLayoutBinding(View root) {
        // Delegates because a constructor cannot compute a local before its this(...) or
        // super(...) call, so the array is built as an argument instead.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ButtonListLayoutBinding(View root, Object[] bindings) {
        // Example: R.id.buttonLanguageNext maps to 2, so bindings[2] becomes actionButton. A
        // missing view leaves its slot null and the cast passes, but a view of another type throws
        // ClassCastException here.
        super(null, root, (AppCompatButton) bindings[2], (FrameLayout) bindings[4], (RecyclerView) bindings[3]);
        // the view at index 1 is only type-checked
        RelativeLayout container = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the requested rebind never sees an unset view.
        invalidateAll();
    }

    /**
     * Declared after the constructors, but Java still runs this initializer before the constructor
     * body. The all-ones value is then replaced by 1 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
