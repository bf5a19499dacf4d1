/*
 * Holds the views of the PDF viewer layout, which binds no variables or expressions. The static ID
 * table gives each view its slot, including the PDFView at slot 8, and the constructor passes the
 * found views up to ViewerPdfBinding. dirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.DataBindingComponent;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of activity_viewer_pdf_docs; the mapper reads the views by slot and hands them over.
 */
public final class ActivityViewerPdfDocsBinding extends ViewerPdfBinding {
    /**
     * Filled once in the static block and shared by all instances; the slots run from 1 to 16 with
     * no repeats.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Guarded by this object's lock: 1 after invalidateAll, so hasPendingBindings returns true,
     * and 0 again after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.relAdFrame, 1);
        viewsWithIds.put(R.id.adView, 2);
        viewsWithIds.put(R.id.rl_toolbar, 3);
        viewsWithIds.put(R.id.iv_back, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.ivDarkPdf, 6);
        viewsWithIds.put(R.id.ivMenuMore, 7);
        viewsWithIds.put(R.id.iframePdfViewer, 8);
        viewsWithIds.put(R.id.tvTotalPages, 9);
        viewsWithIds.put(R.id.conPdfButtons, 10);
        viewsWithIds.put(R.id.linDetails, 11);
        viewsWithIds.put(R.id.txtFlipView, 12);
        viewsWithIds.put(R.id.linRename, 13);
        viewsWithIds.put(R.id.ivRename, 14);
        viewsWithIds.put(R.id.linShare, 15);
        viewsWithIds.put(R.id.linPrint, 16);
    }

    public ActivityViewerPdfDocsBinding(DataBindingComponent bindingComponent, View root, FrameLayout adView, PDFView iframePdfViewer, ImageView ivBack, ImageView ivDarkPdf, ImageView ivRename, ImageView ivMenuMore, LinearLayout linRename, LinearLayout linDetails, LinearLayout linPrint, LinearLayout linShare, TextView tvTitle, TextView tvTotalPages, TextView txtFlipView) {
        super(bindingComponent, root, adView, iframePdfViewer, ivBack, ivDarkPdf, ivRename, ivMenuMore, linRename, linDetails, linPrint, linShare, tvTitle, tvTotalPages, txtFlipView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released; the rebind it schedules ends in executeBindings,
        // which clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so a field change never causes a rebind.
        return false;
    }
}
