/*
 * Binds a screen of 17 indexed views that includes two RecyclerViews. The public constructor maps
 * the root once with mapBindings and sViewsWithIds, and the private one hands seven mapped views
 * to RecyclerPanelBindingBase. There are no variables or observed fields, so the only state is
 * mDirtyFlags, set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class RecyclerPanelBinding extends RecyclerPanelBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public RecyclerPanelBinding(View root) {
        // Uses 17 slots: the root at 0 plus ids 1 to 16.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private RecyclerPanelBinding(View root, Object[] bindings) {
        // The two lists come from slot 6 (rvAllImages) and slot 8 (selectedImagesRecyclerView).
        // Slot 9, btnImport, is the only Button, and slots 7 and 1 supply the two RelativeLayouts.
        super(null, root, (FrameLayout) bindings[2], (Button) bindings[9], (ImageView) bindings[4], (RelativeLayout) bindings[7], (RelativeLayout) bindings[1], (RecyclerView) bindings[6], (RecyclerView) bindings[8]);
        // Views the binding keeps no field for; the casts only check their types.
        ConstraintLayout layout = (ConstraintLayout) bindings[13];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[14];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[10];
        ProgressBar progressBar = (ProgressBar) bindings[11];
        TextView textView = (TextView) bindings[16];
        TextView textView2 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[12];
        TextView textView4 = (TextView) bindings[15];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves the new binding dirty until the first scheduled executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        // The map is published before it is filled, so the puts through ids and through
        // sViewsWithIds change the same map.
        sViewsWithIds = ids;
        ids.put(R.id.relAdFrame, 1);
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.conToolBar, 3);
        sViewsWithIds.put(R.id.ivDrawerMenu, 4);
        sViewsWithIds.put(R.id.sv_search, 5);
        sViewsWithIds.put(R.id.rvAllImages, 6);
        sViewsWithIds.put(R.id.linBottomRV, 7);
        sViewsWithIds.put(R.id.selectedImagesRecyclerView, 8);
        sViewsWithIds.put(R.id.btnImport, 9);
        sViewsWithIds.put(R.id.pbConverting, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.tvProgress, 12);
        sViewsWithIds.put(R.id.conNotFoundFiles, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.txtNoFound, 15);
        sViewsWithIds.put(R.id.subtxtNoFound, 16);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {

                return false;

            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
