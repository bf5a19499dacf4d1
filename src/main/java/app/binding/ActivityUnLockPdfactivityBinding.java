/*
 * Holds the views of a layout that binds no variables or expressions. The static ID table gives
 * each view its slot, the constructor passes the found views up to UnLockPdfBinding, and
 * dirtyFlags alone records whether a rebind is pending. Setting and clearing that flag changes no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.elvibex.office.viewer.filesreader.R;

/**
 * Binding of activity_un_lock_pdfactivity; the mapper reads the views by slot and hands them over.
 */
public final class ActivityUnLockPdfactivityBinding extends UnLockPdfBinding {
    /**
     * Filled once in the static block and shared by all instances; the slots run from 1 to 22 with
     * no repeats.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Guarded by this object's lock: after invalidateAll it is 1, so hasPendingBindings returns
     * true, and after executeBindings it is 0, so it returns false.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.conToolBar, 1);
        viewsWithIds.put(R.id.ivBack, 2);
        viewsWithIds.put(R.id.sv_search, 3);
        viewsWithIds.put(R.id.tvTitleName, 4);
        viewsWithIds.put(R.id.ivSearchIcon, 5);
        viewsWithIds.put(R.id.rvPdf, 6);
        viewsWithIds.put(R.id.conNotFoundFiles, 7);
        viewsWithIds.put(R.id.imageView, 8);
        viewsWithIds.put(R.id.txtNoFound, 9);
        viewsWithIds.put(R.id.subtxtNoFound, 10);
        viewsWithIds.put(R.id.convertedSuccessfully, 11);
        viewsWithIds.put(R.id.imgCheck, 12);
        viewsWithIds.put(R.id.txt1, 13);
        viewsWithIds.put(R.id.imgContainer, 14);
        viewsWithIds.put(R.id.txtTitlePDF, 15);
        viewsWithIds.put(R.id.txtPath, 16);
        viewsWithIds.put(R.id.btnCancel, 17);
        viewsWithIds.put(R.id.btnOpen, 18);
        viewsWithIds.put(R.id.pbConverting, 19);
        viewsWithIds.put(R.id.progress_bar, 20);
        viewsWithIds.put(R.id.tvProgress, 21);
        viewsWithIds.put(R.id.progressBarFiles, 22);
    }

    public ActivityUnLockPdfactivityBinding(DataBindingComponent bindingComponent, View root, AppCompatButton btnCancel, Button btnOpen, ConstraintLayout conNotFoundFiles, ConstraintLayout convertedSuccessfully, ImageView imgContainer, ImageView ivBack, ImageView ivSearchIcon, ConstraintLayout pbConverting, ProgressBar progressBarFiles, RecyclerView rvPdf, SearchView svSearch, TextView tvTitleName, TextView txtPath, TextView txtTitlePDF) {
        super(bindingComponent, root, btnCancel, btnOpen, conNotFoundFiles, convertedSuccessfully, imgContainer, ivBack, ivSearchIcon, pbConverting, progressBarFiles, rvPdf, svSearch, tvTitleName, txtPath, txtTitlePDF);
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
        // The flag is set under the lock before the rebind request, so a rebind that runs at once
        // already sees it set.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind this schedules ends in executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is accepted and reported as handled, and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so a field change never asks for a rebind.
        return false;
    }
}
