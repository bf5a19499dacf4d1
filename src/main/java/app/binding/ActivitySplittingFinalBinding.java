/*
 * Holds the views of a layout that binds no variables or expressions. A static table gives each
 * view ID its slot, the constructor passes the found views up to SplittingFinalBinding, and
 * dirtyFlags is the only state. invalidateAll sets the flag and executeBindings clears it, and no
 * view changes on the way.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of activity_splitting_final; the mapper reads the views by slot and hands them over.
 */
public final class ActivitySplittingFinalBinding extends SplittingFinalBinding {
    /**
     * Filled once in the static block before any instance exists and shared by all instances; the
     * slots run from 1 to 17 with no repeats.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Read and written under this object's lock below: 0 means nothing to rebind, and 1 means
     * invalidateAll asked for a rebind.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.conToolBar, 1);
        viewsWithIds.put(R.id.ivDrawerMenu, 2);
        viewsWithIds.put(R.id.ivAdd, 3);
        viewsWithIds.put(R.id.rvAllImages, 4);
        viewsWithIds.put(R.id.btnConverted, 5);
        viewsWithIds.put(R.id.convertedSuccessfully, 6);
        viewsWithIds.put(R.id.imgCheck, 7);
        viewsWithIds.put(R.id.txt1, 8);
        viewsWithIds.put(R.id.imgContainer, 9);
        viewsWithIds.put(R.id.txtTitlePDF, 10);
        viewsWithIds.put(R.id.txtPath, 11);
        viewsWithIds.put(R.id.btnCancel, 12);
        viewsWithIds.put(R.id.btnOpen, 13);
        viewsWithIds.put(R.id.adFrameNative, 14);
        viewsWithIds.put(R.id.pbConverting, 15);
        viewsWithIds.put(R.id.progress_bar, 16);
        viewsWithIds.put(R.id.text_view_progress, 17);
    }

    public ActivitySplittingFinalBinding(DataBindingComponent bindingComponent, View root, FrameLayout adFrameNative, AppCompatButton btnCancel, Button btnConverted, Button btnOpen, ConstraintLayout convertedSuccessfully, ImageView imgContainer, ImageView ivAdd, ImageView ivDrawerMenu, ConstraintLayout pbConverting, RecyclerView rvAllImages, TextView txtPath, TextView txtTitlePDF) {
        super(bindingComponent, root, adFrameNative, btnCancel, btnConverted, btnOpen, convertedSuccessfully, imgContainer, ivAdd, ivDrawerMenu, pbConverting, rvAllImages, txtPath, txtTitlePDF);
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
        // requestRebind runs after the lock is released; the rebind it schedules ends in
        // executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and reports it as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }
}
