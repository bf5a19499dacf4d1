/*
 * Binds a layout of twenty-three ids by looking its views up with mapBindings and passing fourteen
 * of them, by slot, to MainBaseBinding. Construction runs in a fixed order: the views are mapped,
 * the base stores its fields, and the root layout's tag is cleared. Then this binding is recorded
 * on root, and invalidateAll() marks it dirty and requests a rebind. After that the lock-guarded
 * flag is read by hasPendingBindings() and reset to 0 by executeBindings(), which writes no view.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainContentBinding extends MainBaseBinding {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Assigned after the super constructor returns, so the flag is -1, and therefore dirty, until
     * executeBindings() or invalidateAll() changes it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots run 1 to 23 without gaps, leaving slot 0 for the root layout.
        VIEW_IDS.put(R.id.relAdFrame, 1);
        VIEW_IDS.put(R.id.adView, 2);
        VIEW_IDS.put(R.id.conToolBar, 3);
        VIEW_IDS.put(R.id.ivBack, 4);
        VIEW_IDS.put(R.id.sv_search, 5);
        VIEW_IDS.put(R.id.tvTitleName, 6);
        VIEW_IDS.put(R.id.ivSearchIcon, 7);
        VIEW_IDS.put(R.id.rvPdf, 8);
        VIEW_IDS.put(R.id.conNotFoundFiles, 9);
        VIEW_IDS.put(R.id.imageView, 10);
        VIEW_IDS.put(R.id.txtNoFound, 11);
        VIEW_IDS.put(R.id.subtxtNoFound, 12);
        VIEW_IDS.put(R.id.convertedSuccessfully, 13);
        VIEW_IDS.put(R.id.imgCheck, 14);
        VIEW_IDS.put(R.id.txt1, 15);
        VIEW_IDS.put(R.id.imgContainer, 16);
        VIEW_IDS.put(R.id.txtTitlePDF, 17);
        VIEW_IDS.put(R.id.txtPath, 18);
        VIEW_IDS.put(R.id.btnCancel, 19);
        VIEW_IDS.put(R.id.btnOpen, 20);
        VIEW_IDS.put(R.id.pbConverting, 21);
        VIEW_IDS.put(R.id.progress_bar, 22);
        VIEW_IDS.put(R.id.tvProgress, 23);
    }

    public MainContentBinding(View root) {
        // Asks for 24 slots, the 23 mapped ids plus slot 0 for the root.
        this(root, mapBindings(null, root, 24, null, VIEW_IDS));
    }

    // views[0] is the root layout
    private MainContentBinding(View root, Object[] views) {
        // Slots feed the base in its parameter order: for example views[19] (btnCancel) becomes
        // primaryButton, views[20] (btnOpen) becomes secondaryButton, views[8] the RecyclerView
        // and views[5] the SearchView. Each cast must match the layout's view type or a
        // ClassCastException is thrown, and views[0] must be a non-null ConstraintLayout for the
        // setTag call.
        super(null, root, (FrameLayout)views[2], (AppCompatButton)views[19], (Button)views[20], (ConstraintLayout)views[9], (ConstraintLayout)views[13], (ImageView)views[16], (ImageView)views[4], (ImageView)views[7], (ConstraintLayout)views[21], (RecyclerView)views[8], (SearchView)views[5], (TextView)views[6], (TextView)views[18], (TextView)views[17]);
        ((ConstraintLayout)views[0]).setTag(null);
        // setRootTag(root) records this binding on root; by this point the field initializer has
        // already set dirtyFlags to -1, and the following invalidateAll() replaces it with 1.
        setRootTag(root);
        // invalidateAll() runs last, after super has stored the fields and Z(root) has run.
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
     * Accepts every variable id and ignores the value.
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
