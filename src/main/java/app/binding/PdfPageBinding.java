/*
 * Binds a PDF viewing screen of 17 indexed views. The public constructor maps the root once
 * through mapBindings with sViewsWithIds, and the private one passes eleven of the mapped views,
 * including the PDFView, to the base class. No variables or fields are observed, so the only state
 * is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests
 * it.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.ViewDataBinding;

public final class PdfPageBinding extends PdfViewerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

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
        // The map is published to the static field before it is filled, so the puts through ids
        // and through sViewsWithIds all change the same map.
        sViewsWithIds = ids;
        ids.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivDarkPdf, 4);
        sViewsWithIds.put(R.id.ivMenuMore, 5);
        sViewsWithIds.put(R.id.iframePdfViewer, 6);
        sViewsWithIds.put(R.id.tvTotalPages, 7);
        sViewsWithIds.put(R.id.relAdFrame, 8);
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.conPdfButtons, 10);
        sViewsWithIds.put(R.id.linFlipPdf, 11);
        sViewsWithIds.put(R.id.txtFlipView, 12);
        sViewsWithIds.put(R.id.linRename, 13);
        sViewsWithIds.put(R.id.ivRename, 14);
        sViewsWithIds.put(R.id.linShare, 15);
        sViewsWithIds.put(R.id.linPrint, 16);
    }

    public PdfPageBinding(View root) {
        // Uses 17 slots: the root at 0 plus ids 1 to 16.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private PdfPageBinding(View root, Object[] bindings) {
        // The base receives views in its own parameter order, not slot order: slot 9 (the
        // FrameLayout) goes first and slot 6 (the PDFView) second.
        super(null, root, (FrameLayout) bindings[9], (PDFView) bindings[6], (ImageView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[11],
                (LinearLayout) bindings[16], (LinearLayout) bindings[13], (LinearLayout) bindings[15],
                (TextView) bindings[3], (TextView) bindings[12]);
        // Views the binding keeps no field for; the casts only check their types.
        ConstraintLayout layout = (ConstraintLayout) bindings[10];
        ImageView imageView = (ImageView) bindings[14];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[8];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
        TextView textView = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Makes the new binding report pending work until its first scheduled execution.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {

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
