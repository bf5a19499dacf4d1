/*
 * Forwards seven ConstraintLayouts, an ImageView and two TextViews unchanged to PdfItemBinding.
 * The only work a rebind does here is to reset mDirtyFlags. invalidateAll() marks the binding
 * pending, and hasPendingBindings() stays true until executeBindings() resets it, because no view
 * is written in between.
 */
package app.binding;

import com.elvibex.office.viewer.filesreader.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with seven ConstraintLayouts, an image and two texts, plus one dirty-state word that
 * hasPendingBindings(), executeBindings() and invalidateAll() read and write under this object's monitor.
 */
public final class ConstraintGridBinding extends PdfItemBinding {
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        // Maps twenty view ids to indices 1 through 20 in declaration order, so index 0 has no id
        // entry.
        sViewsWithIds.put(R.id.conTop, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDateSize, 4);
        sViewsWithIds.put(R.id.relLine, 5);
        sViewsWithIds.put(R.id.conMergePdf, 6);
        sViewsWithIds.put(R.id.ivMergePdf, 7);
        sViewsWithIds.put(R.id.tvMergePdf, 8);
        sViewsWithIds.put(R.id.conSplitPdf, 9);
        sViewsWithIds.put(R.id.ivSplitPdf, 10);
        sViewsWithIds.put(R.id.conPrintPdf, 11);
        sViewsWithIds.put(R.id.ivPrintPdf, 12);
        sViewsWithIds.put(R.id.conInfo, 13);
        sViewsWithIds.put(R.id.ivInfo, 14);
        sViewsWithIds.put(R.id.conRename, 15);
        sViewsWithIds.put(R.id.ivRename, 16);
        sViewsWithIds.put(R.id.conShare, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.conDelete, 19);
        sViewsWithIds.put(R.id.ivDelete, 20);
    }

    public ConstraintGridBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout,
            ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, ConstraintLayout seventhLayout,
            ImageView imageView, TextView firstText, TextView secondText) {
        // Arguments go through in arrival order, so callers pass the seven layouts, then the
        // image, then the two texts. A swap between same-typed views still compiles.
        super(bindingComponent, root, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
                sixthLayout, seventhLayout, imageView, firstText, secondText);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the monitor that executeBindings() and invalidateAll() write under, so a
        // caller on another thread sees the latest value.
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
            // No view is touched, so the views keep whatever values other code gave them.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind() runs only after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing, so setting a variable changes
        // no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so only invalidateAll() can mark this binding dirty.
        return false;
    }
}
