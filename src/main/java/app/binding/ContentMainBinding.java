package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentMainBinding extends SearchPanelBindingBase {
    // view id -> index in the bound views array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The initializer runs after the super constructor returns, so dirtyFlags is -1 and hasPendingBindings()
     * reports dirty until executeBindings() or invalidateAll() changes it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.relAdFrame, 1);
        VIEW_IDS.put(R.id.adView, 2);
        VIEW_IDS.put(R.id.conToolBar, 3);
        VIEW_IDS.put(R.id.ivDrawerMenu, 4);
        VIEW_IDS.put(R.id.txtSelection, 5);
        VIEW_IDS.put(R.id.sv_search, 6);
        VIEW_IDS.put(R.id.ivSearchIcon, 7);
        VIEW_IDS.put(R.id.rvAllImages, 8);
        VIEW_IDS.put(R.id.linBottomRV, 9);
        VIEW_IDS.put(R.id.selectedImagesRecyclerView, 10);
        VIEW_IDS.put(R.id.btnConverted, 11);
        VIEW_IDS.put(R.id.conNotFoundFiles, 12);
        VIEW_IDS.put(R.id.imageView, 13);
        VIEW_IDS.put(R.id.txtNoFound, 14);
        VIEW_IDS.put(R.id.subtxtNoFound, 15);
        VIEW_IDS.put(R.id.pbConverting, 16);
        VIEW_IDS.put(R.id.progress_bar, 17);
        VIEW_IDS.put(R.id.tvProgress, 18);
    }

    public ContentMainBinding(View root) {
        // 19 is one more than the highest VIEW_IDS index, 18; slot 0 holds the root layout.
        this(root, mapBindings(null, root, 19, null, VIEW_IDS));
    }

    // views[0] is the root layout
    private ContentMainBinding(View root, Object[] views) {
        // Views are picked by index and cast; if a view at any of these indices changes type, this
        // throws ClassCastException.
        super(null, root, (FrameLayout)views[2], (Button)views[11], (ConstraintLayout)views[12], (ImageView)views[4], (ImageView)views[7], (ConstraintLayout)views[16], (RecyclerView)views[8], (SearchView)views[6], (TextView)views[5]);
        ((ConstraintLayout)views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every read and write of dirtyFlags locks this instance, so hasPendingBindings(), executeBindings() and invalidateAll() see one
        // another's updates across threads.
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
        // requestRebind() is called after the synchronized block exits.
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
