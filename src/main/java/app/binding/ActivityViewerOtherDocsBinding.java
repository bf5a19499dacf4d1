/*
 * Holds the views of a layout that binds no variables or expressions. The static ID table gives
 * each view its slot, the constructor hands the found views to ViewerOtherDocsBinding, and
 * dirtyFlags is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of activity_viewer_other_docs; the mapper reads the views by slot and hands them over.
 */
public final class ActivityViewerOtherDocsBinding extends ViewerOtherDocsBinding {
    /**
     * Filled once in the static block and shared by all instances; the slots run from 1 to 15.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Guarded by this object's lock; a value of 1 means a rebind was requested and 0 means none is
     * pending.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.relAdFrame, 1);
        viewsWithIds.put(R.id.adView, 2);
        viewsWithIds.put(R.id.rl_toolbar, 3);
        viewsWithIds.put(R.id.iv_back, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.ivInfo, 6);
        viewsWithIds.put(R.id.ivMenuMore, 7);
        viewsWithIds.put(R.id.conViewer, 8);
        viewsWithIds.put(R.id.conDocButtons, 9);
        viewsWithIds.put(R.id.linOpen, 10);
        viewsWithIds.put(R.id.txtOpen, 11);
        viewsWithIds.put(R.id.linShare, 12);
        viewsWithIds.put(R.id.ivShare, 13);
        viewsWithIds.put(R.id.linInfo, 14);
        viewsWithIds.put(R.id.linMore, 15);
    }

    public ActivityViewerOtherDocsBinding(DataBindingComponent bindingComponent, View root, FrameLayout adView, ImageView ivBack, ImageView ivShare, ImageView ivMenuMore, LinearLayout linShare, LinearLayout linMore, LinearLayout linOpen, LinearLayout linInfo, TextView tvTitle) {
        super(bindingComponent, root, adView, ivBack, ivShare, ivMenuMore, linShare, linMore, linOpen, linInfo, tvTitle);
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
        // Called after the lock is released; the rebind ends in executeBindings, which resets the
        // flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and reports it as handled without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never triggers a rebind.
        return false;
    }
}
