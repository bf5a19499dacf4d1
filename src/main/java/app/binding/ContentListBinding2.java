/*
 * Binds a layout of 21 indexed views and keeps no data of its own. The public constructor walks
 * the root view once with mapBindings, using sViewsWithIds to put each id-bearing view in a fixed
 * array slot. The private constructor passes twelve of those slots to the superclass. There are no
 * variables and no observed fields, so the only state is mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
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

import androidx.databinding.ViewDataBinding;

public final class ContentListBinding2 extends ImagePanelBinding   {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * ConstraintLayout, so ids run from 1 to 20 and the array size passed below is 21.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before the object is returned.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.conToolBar, 1);
        ids.put(R.id.ivDrawerMenu, 2);
        ids.put(R.id.sv_search, 3);
        ids.put(R.id.ivAdd, 4);
        ids.put(R.id.rvAllImages, 5);
        ids.put(R.id.linBottomRV, 6);
        ids.put(R.id.selectedImagesRecyclerView, 7);
        ids.put(R.id.btnConverted, 8);
        ids.put(R.id.convertedSuccessfully, 9);
        ids.put(R.id.imgCheck, 10);
        ids.put(R.id.txt1, 11);
        ids.put(R.id.imgContainer, 12);
        ids.put(R.id.txtTitlePDF, 13);
        ids.put(R.id.txtPath, 14);
        ids.put(R.id.btnCancel, 15);
        ids.put(R.id.btnOpen, 16);
        ids.put(R.id.adFrameNative, 17);
        ids.put(R.id.pbConverting, 18);
        ids.put(R.id.progress_bar, 19);
        ids.put(R.id.text_view_progress, 20);

        sViewsWithIds = ids;
    }

    public ContentListBinding2(View root) {
        this(root, mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private ContentListBinding2(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 17
        // (the FrameLayout) goes first and slot 13 goes last.
        super(null, root, (FrameLayout) bindings[17], (AppCompatButton) bindings[15], (Button) bindings[8],
                (Button) bindings[16], (ConstraintLayout) bindings[9], (ImageView) bindings[12],
                (ImageView) bindings[4], (ImageView) bindings[2], (ConstraintLayout) bindings[18],
                (RecyclerView) bindings[5], (TextView) bindings[14], (TextView) bindings[13]);
        // Views the binding keeps no field for; the casts only check their types.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[10];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
        ProgressBar progressBar = (ProgressBar) bindings[19];
        RecyclerView recyclerView = (RecyclerView) bindings[7];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[20];
        TextView textView3 = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first scheduled
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock. requestRebind schedules work that later reaches executeBindings,
        // which resets the flags to 0.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing, so a caller setting a variable
        // sees success while the views stay unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty or starts a
        // rebind.
        return false;
    }
}
