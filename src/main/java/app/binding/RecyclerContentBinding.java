/*
 * Binds a layout of twenty-one ids by mapping its views with mapBindings and handing six of them
 * to RecyclerBaseBinding; the remaining slots are looked up but not stored. The constructor then
 * clears the root layout's tag, records this binding on root and calls invalidateAll(), which sets
 * the lock-guarded flag to 1 and requests a rebind. hasPendingBindings() reads that flag and
 * executeBindings() resets it to 0 without writing any view.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContentBinding extends RecyclerBaseBinding {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Assigned after the super constructor returns, so the flag is -1, and therefore dirty, until
     * executeBindings() or invalidateAll() changes it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 21, gapless, leaving 0 for the root layout.
        VIEW_IDS.put(R.id.conToolBar, 1);
        VIEW_IDS.put(R.id.ivDrawerMenu, 2);
        VIEW_IDS.put(R.id.sv_search, 3);
        VIEW_IDS.put(R.id.tvTitleName, 4);
        VIEW_IDS.put(R.id.ivSearchIcon, 5);
        VIEW_IDS.put(R.id.rvPdf, 6);
        VIEW_IDS.put(R.id.conNotFoundFiles, 7);
        VIEW_IDS.put(R.id.imageView, 8);
        VIEW_IDS.put(R.id.txtNoFound, 9);
        VIEW_IDS.put(R.id.subtxtNoFound, 10);
        VIEW_IDS.put(R.id.convertedSuccessfully, 11);
        VIEW_IDS.put(R.id.imgCheck, 12);
        VIEW_IDS.put(R.id.txt1, 13);
        VIEW_IDS.put(R.id.imgContainer, 14);
        VIEW_IDS.put(R.id.txtTitlePDF, 15);
        VIEW_IDS.put(R.id.txtPath, 16);
        VIEW_IDS.put(R.id.btnCancel, 17);
        VIEW_IDS.put(R.id.btnOpen, 18);
        VIEW_IDS.put(R.id.pbConverting, 19);
        VIEW_IDS.put(R.id.progress_bar, 20);
        VIEW_IDS.put(R.id.tvProgress, 21);
    }

    public RecyclerContentBinding(View root) {
        // 22 slots: the 21 mapped ids plus slot 0 for the root.
        this(root, mapBindings(null, root, 22, null, VIEW_IDS));
    }

    // views[0] is the root layout
    private RecyclerContentBinding(View root, Object[] views) {
        // For example rootLayout gets views[7] (conNotFoundFiles), imageOne views[2]
        // (ivDrawerMenu), imageTwo views[5] (ivSearchIcon), listView views[6], searchView views[3]
        // and statusText views[4] (tvTitleName). Slots 1 and 8 to 21 go to no field, and views[0]
        // must be a non-null ConstraintLayout for the setTag call.
        super(null, root, (ConstraintLayout)views[7], (ImageView)views[2], (ImageView)views[5], (RecyclerView)views[6], (SearchView)views[3], (TextView)views[4]);
        ((ConstraintLayout)views[0]).setTag(null);
        // By here the field initializer has set dirtyFlags to -1; the following invalidateAll()
        // overwrites it with 1.
        setRootTag(root);
        // invalidateAll() runs last, after the fields are stored and Z(root) has run.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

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
        // requestRebind() is called outside the lock.
        requestRebind();
    }

    /**
     * Accepts every variable id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
