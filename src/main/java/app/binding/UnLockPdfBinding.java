/*
 * Keeps every view of the unlock screen as public final fields for the activity to drive: the
 * searchable rvPdf list with the views beside it, and the pbConverting and convertedSuccessfully
 * panels with their buttons and texts. A concrete subclass supplies ViewDataBinding's binding
 * methods.
 */
package app.binding;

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
import androidx.databinding.ViewDataBinding;

/**
 * The views of the unlock screen (activity_un_lock_pdfactivity), set once from the constructor.
 */
public abstract class UnLockPdfBinding extends ViewDataBinding {
    /**
     * AppCompatButton extends Button, so click handling is the same for btnCancel and btnOpen.
     */
    public final AppCompatButton btnCancel;
    public final Button btnOpen;
    public final ConstraintLayout conNotFoundFiles;
    public final ConstraintLayout convertedSuccessfully;
    public final ImageView imgContainer;
    public final ImageView ivBack;
    public final ImageView ivSearchIcon;
    public final ConstraintLayout pbConverting;
    public final ProgressBar progressBarFiles;
    public final RecyclerView rvPdf;
    /**
     * This is the androidx.appcompat SearchView, so its listeners must be the appcompat
     * interfaces, as PaidEventListenerB's OnCloseListener is; the android.widget ones do not fit.
     */
    public final SearchView svSearch;
    public final TextView tvTitleName;
    public final TextView txtPath;
    public final TextView txtTitlePDF;

    /**
     * Fourteen views are passed by position; two of the same type swapped, such as txtPath and
     * txtTitlePDF, compile but put each field on the other view.
     */
    public UnLockPdfBinding(DataBindingComponent bindingComponent, View root, AppCompatButton btnCancel, Button btnOpen, ConstraintLayout conNotFoundFiles, ConstraintLayout convertedSuccessfully, ImageView imgContainer, ImageView ivBack, ImageView ivSearchIcon, ConstraintLayout pbConverting, ProgressBar progressBarFiles, RecyclerView rvPdf, SearchView svSearch, TextView tvTitleName, TextView txtPath, TextView txtTitlePDF) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOpen = btnOpen;
        this.conNotFoundFiles = conNotFoundFiles;
        this.convertedSuccessfully = convertedSuccessfully;
        this.imgContainer = imgContainer;
        this.ivBack = ivBack;
        this.ivSearchIcon = ivSearchIcon;
        this.pbConverting = pbConverting;
        this.progressBarFiles = progressBarFiles;
        this.rvPdf = rvPdf;
        this.svSearch = svSearch;
        this.tvTitleName = tvTitleName;
        this.txtPath = txtPath;
        this.txtTitlePDF = txtTitlePDF;
    }
}
