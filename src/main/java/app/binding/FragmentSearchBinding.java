/*
 * Data binding for a search fragment layout that finds views by id, hands eight of them to the
 * parent and keeps only a dirty flag. The constructor marks the binding pending, executeBindings
 * clears the flag without binding any value, and hasPendingBindings reports whether it is set.
 * Variables are accepted and dropped, and field changes are never reported.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSearchBinding extends BaseFragmentBinding {
    public long mDirtyFlags;

    public FragmentSearchBinding(View view) {
        // Twenty-four slots: slot 0 for the root, slots 1 to 23 from sViewsWithIds below.
        this(view, mapBindings(null, view, 24, null, sViewsWithIds));
    }

    private FragmentSearchBinding(View view, Object[] mapBindings) {
        // Arguments follow the parent constructor's order, not slot order: frame is slot 2
        // (cancel_button), container 9, icon 4, avatar 7, header 1 (result_frame), list 8,
        // searchView 5, title 6.
        super(null, view, (FrameLayout) mapBindings[2], (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[4],
                (ImageView) mapBindings[7], (RelativeLayout) mapBindings[1], (RecyclerView) mapBindings[8],
                (SearchView) mapBindings[5], (TextView) mapBindings[6]);
        final long l = -1;
        // All bits set first; invalidateAll then sets it to 1, so the binding counts as pending
        // either way.
        this.mDirtyFlags = l;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Requests a rebind, so executeBindings later runs and resets the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Binds nothing; only resets the flag so hasPendingBindings turns false.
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
        // Locked with the other flag methods so the write is seen before requestRebind schedules
        // the next pass.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Layout id to slot table read by mapBindings in the constructor; ids must map to slots below
     * the 24 requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        FragmentSearchBinding.sViewsWithIds.put(R.id.result_frame, 1);
        FragmentSearchBinding.sViewsWithIds.put(R.id.cancel_button, 2);
        FragmentSearchBinding.sViewsWithIds.put(R.id.card_header, 3);
        FragmentSearchBinding.sViewsWithIds.put(R.id.button_close, 4);
        FragmentSearchBinding.sViewsWithIds.put(R.id.progress_expiry, 5);
        FragmentSearchBinding.sViewsWithIds.put(R.id.title_search, 6);
        FragmentSearchBinding.sViewsWithIds.put(R.id.error_search, 7);
        FragmentSearchBinding.sViewsWithIds.put(R.id.text_summary, 8);
        FragmentSearchBinding.sViewsWithIds.put(R.id.card_footer, 9);
        FragmentSearchBinding.sViewsWithIds.put(R.id.button_act, 10);
        FragmentSearchBinding.sViewsWithIds.put(R.id.text_label, 11);
        FragmentSearchBinding.sViewsWithIds.put(R.id.image_doc, 12);
        FragmentSearchBinding.sViewsWithIds.put(R.id.mic_button, 13);
        FragmentSearchBinding.sViewsWithIds.put(R.id.text_back, 14);
        FragmentSearchBinding.sViewsWithIds.put(R.id.icon_back, 15);
        FragmentSearchBinding.sViewsWithIds.put(R.id.empty_view, 16);
        FragmentSearchBinding.sViewsWithIds.put(R.id.list_search, 17);
        FragmentSearchBinding.sViewsWithIds.put(R.id.text_dropdown, 18);
        FragmentSearchBinding.sViewsWithIds.put(R.id.image_bg, 19);
        FragmentSearchBinding.sViewsWithIds.put(R.id.button_apply, 20);
        FragmentSearchBinding.sViewsWithIds.put(R.id.layout_container, 21);
        FragmentSearchBinding.sViewsWithIds.put(R.id.table_details, 22);
        FragmentSearchBinding.sViewsWithIds.put(R.id.text_status, 23);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing ever asks for a rebind this way.
        return false;
    }
}
