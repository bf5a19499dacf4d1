/*
 * Data binding for a layout with no variables: the constructor finds views by id, passes five of
 * them to the parent and marks the binding dirty, and executeBindings only clears that flag.
 * setVariable accepts any variable and onFieldChange reports no change, so no values are bound.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentDetailBinding extends ButtonBaseBinding {
    public long mDirtyFlags;

    public FragmentDetailBinding(View view) {
        // Thirteen slots: slot 0 holds the root and sViewsWithIds assigns ids to slots 1 to 12.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private FragmentDetailBinding(View view, Object[] mapBindings) {
        // Slots are picked by index, e.g. the ImageView argument is slot 2, the view with id
        // button_close.
        super(null, view, (Button) mapBindings[5], (ConstraintLayout) mapBindings[10], (ImageView) mapBindings[2],
                (RecyclerView) mapBindings[4], (TextView) mapBindings[3]);
        // Starts with all bits set, then invalidateAll below narrows it to 1; either way
        // hasPendingBindings returns true until executeBindings runs.
        final long l = -1;
        this.mDirtyFlags = l;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Synchronized like hasPendingBindings and executeBindings, so a flag set on one thread is
        // seen by the others before the rebind is requested.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Maps each layout id to its slot in the mapBindings array; filled by the static block before
     * any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        FragmentDetailBinding.sViewsWithIds.put(R.id.card_header, 1);
        FragmentDetailBinding.sViewsWithIds.put(R.id.button_close, 2);
        FragmentDetailBinding.sViewsWithIds.put(R.id.progress_expiry, 3);
        FragmentDetailBinding.sViewsWithIds.put(R.id.button_expand, 4);
        FragmentDetailBinding.sViewsWithIds.put(R.id.card_body, 5);
        FragmentDetailBinding.sViewsWithIds.put(R.id.card_footer, 6);
        FragmentDetailBinding.sViewsWithIds.put(R.id.button_act, 7);
        FragmentDetailBinding.sViewsWithIds.put(R.id.text_label, 8);
        FragmentDetailBinding.sViewsWithIds.put(R.id.image_doc, 9);
        FragmentDetailBinding.sViewsWithIds.put(R.id.layout_content, 10);
        FragmentDetailBinding.sViewsWithIds.put(R.id.table_details, 11);
        FragmentDetailBinding.sViewsWithIds.put(R.id.items_list, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
