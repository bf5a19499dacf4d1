/*
 * Binds a grid of cells whose views arrive already resolved. The constructor forwards a
 * FrameLayout and twelve ConstraintLayouts to the base without calling mapBindings. There are no
 * variables or observed fields, so dirty state is one mDirtyFlags word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class GridContentBinding extends GridContentBindingBase {

    /**
     * Maps 31 view ids to slots 1 through 31. The static block further down fills it when the
     * class is first initialised, before any instance exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor never invalidates, so hasPendingBindings stays false until
     * invalidateAll is called.
     */
    public long mDirtyFlags;

    public GridContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame, ConstraintLayout firstCell, ConstraintLayout secondCell, ConstraintLayout thirdCell, ConstraintLayout fourthCell, ConstraintLayout fifthCell, ConstraintLayout sixthCell, ConstraintLayout seventhCell, ConstraintLayout eighthCell, ConstraintLayout ninthCell, ConstraintLayout tenthCell, ConstraintLayout eleventhCell, ConstraintLayout twelfthCell) {
        // Argument order matches GridContentBindingBase, and each view is stored as given, with no
        // null or type checks.
        super(bindingComponent, root, rootFrame, firstCell, secondCell, thirdCell, fourthCell, fifthCell, sixthCell, seventhCell, eighthCell, ninthCell, tenthCell, eleventhCell, twelfthCell);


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
        // Schedules a rebind that will run executeBindings and reset the flags.
        this.requestRebind();
    }

    static {
        // Slots are not in id order. Header views take slots 1 to 3, and several containers are
        // followed by their icon, for example conImage2Pdf at 5 and ivImage2Pdf at 6, or
        // conLockPdf at 21 and ivLockPdf at 22.
        sViewsWithIds.put(R.id.adFrameNative, 3);
        sViewsWithIds.put(R.id.con1, 4);
        sViewsWithIds.put(R.id.con2, 11);
        sViewsWithIds.put(R.id.con3, 18);
        sViewsWithIds.put(R.id.con4, 25);
        sViewsWithIds.put(R.id.conCompress, 19);
        sViewsWithIds.put(R.id.conLockPdf, 21);
        sViewsWithIds.put(R.id.conMergePdf, 12);
        sViewsWithIds.put(R.id.conPdfToImage, 7);
        sViewsWithIds.put(R.id.conPptToPdf, 28);
        sViewsWithIds.put(R.id.conPrintPdf, 16);
        sViewsWithIds.put(R.id.conProtect, 30);
        sViewsWithIds.put(R.id.conShare, 26);
        sViewsWithIds.put(R.id.conSign, 14);
        sViewsWithIds.put(R.id.conImage2Pdf, 5);
        sViewsWithIds.put(R.id.conSplitPdf, 9);
        sViewsWithIds.put(R.id.conUnlock, 23);
        sViewsWithIds.put(R.id.ivCamera, 20);
        sViewsWithIds.put(R.id.ivImage2Pdf, 6);
        sViewsWithIds.put(R.id.ivLockPdf, 22);
        sViewsWithIds.put(R.id.ivMergePdf, 13);
        sViewsWithIds.put(R.id.ivPdfToImage, 8);
        sViewsWithIds.put(R.id.ivPptToPdf, 29);
        sViewsWithIds.put(R.id.ivPrintPdf, 17);
        sViewsWithIds.put(R.id.ivPro, 31);
        sViewsWithIds.put(R.id.ivShare, 27);
        sViewsWithIds.put(R.id.ivSign, 15);
        sViewsWithIds.put(R.id.ivUnlock, 24);
        sViewsWithIds.put(R.id.ivSplitPdf, 10);
        sViewsWithIds.put(R.id.relHeader, 2);
        sViewsWithIds.put(R.id.txtTitle, 1);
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
