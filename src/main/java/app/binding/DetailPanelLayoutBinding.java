/*
 * Builds a DetailPanelBinding from a root view. The public constructor has mapBindings collect 23
 * slots from the id table. The private constructor passes twelve of them to the base fields, casts
 * ten more without keeping them, tags the root and calls invalidateAll(). After that,
 * hasPendingBindings() stays true until executeBindings() clears mDirtyFlags to 0, and both run
 * under this object's monitor.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailPanelLayoutBinding extends DetailPanelBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 1, which holds until
     * executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    static {
        // Twenty-two ids map to slot indices 1 through 22, and the base fields are picked from
        // these slots by index rather than by id name.
        sViewsWithIds.put(R.id.conToolBar, 1);
        sViewsWithIds.put(R.id.ivDrawerMenu, 2);
        sViewsWithIds.put(R.id.sv_search, 3);
        sViewsWithIds.put(R.id.rvAllImages, 4);
        sViewsWithIds.put(R.id.linBottomRV, 5);
        sViewsWithIds.put(R.id.selectedImagesRecyclerView, 6);
        sViewsWithIds.put(R.id.btnConverted, 7);
        sViewsWithIds.put(R.id.convertedSuccessfully, 8);
        sViewsWithIds.put(R.id.imgCheck, 9);
        sViewsWithIds.put(R.id.txt1, 10);
        sViewsWithIds.put(R.id.imgContainer, 11);
        sViewsWithIds.put(R.id.txtTitlePDF, 12);
        sViewsWithIds.put(R.id.txtPath, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
        sViewsWithIds.put(R.id.btnOpen, 15);
        sViewsWithIds.put(R.id.adFrameNative, 16);
        sViewsWithIds.put(R.id.pbConverting, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.text_view_progress, 19);
        sViewsWithIds.put(R.id.conAdLoading, 20);
        sViewsWithIds.put(R.id.pbAdLoader, 21);
        sViewsWithIds.put(R.id.txtAdLoading, 22);
    }

    public DetailPanelLayoutBinding(View root) {
        // 23 is the highest index, 22, plus one, so adding an id here means raising this count, or
        // the new slot falls outside the array.
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }
    private DetailPanelLayoutBinding(View root, Object[] bindings) {
        // Slot order follows the id table, not field order. Example: frameLayout takes
        // bindings[16] (adFrameNative), actionButton takes 14 (btnCancel), leftButton 7,
        // rightButton 15, titleView 19, and the last two TextViews take 13 and 12.
        super(null, root
            , (FrameLayout) bindings[16]
            , (AppCompatButton) bindings[14]
            , (Button) bindings[7]
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // these views are only type-checked, they are not kept as fields
        ConstraintLayout extraLayout = (ConstraintLayout) bindings[20];
        ConstraintLayout extraContainer = (ConstraintLayout) bindings[1];
        ImageView extraImage = (ImageView) bindings[9];
        RelativeLayout extraRow = (RelativeLayout) bindings[5];
        ProgressBar extraProgress = (ProgressBar) bindings[21];
        ProgressBar otherProgress = (ProgressBar) bindings[18];
        RecyclerView extraList = (RecyclerView) bindings[6];
        TextView extraTitle = (TextView) bindings[3];
        TextView extraLabel = (TextView) bindings[10];
        TextView extraText = (TextView) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
