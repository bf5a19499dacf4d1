/*
 * Keeps the header views and the seven option rows of a PDF's sheet as public final fields for the
 * sheet code to wire up. The rows are typed as ConstraintLayout, as in FileItemBinding, so code
 * for the four actions both sheets share (delete, info, rename, share) can treat them alike. A
 * concrete subclass supplies ViewDataBinding's binding methods.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the options sheet of a PDF (custom_pdf_bottom_sheet_layout), set once from the
 * constructor.
 */
public abstract class PdfItemBinding extends ViewDataBinding {
    public final ConstraintLayout conDelete;
    public final ConstraintLayout conInfo;
    public final ConstraintLayout conMergePdf;
    public final ConstraintLayout conPrintPdf;
    public final ConstraintLayout conRename;
    public final ConstraintLayout conShare;
    public final ConstraintLayout conSplitPdf;
    public final ImageView ivIcon;
    public final TextView tvDateSize;
    public final TextView tvTitle;

    /**
     * The seven ConstraintLayouts arrive by position in the alphabetical order of their names;
     * passing two in the wrong order compiles but puts a field on the wrong row.
     */
    public PdfItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout conDelete,
            ConstraintLayout conInfo, ConstraintLayout conMergePdf, ConstraintLayout conPrintPdf,
            ConstraintLayout conRename, ConstraintLayout conShare, ConstraintLayout conSplitPdf,
            ImageView ivIcon, TextView tvDateSize, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.conDelete = conDelete;
        this.conInfo = conInfo;
        this.conMergePdf = conMergePdf;
        this.conPrintPdf = conPrintPdf;
        this.conRename = conRename;
        this.conShare = conShare;
        this.conSplitPdf = conSplitPdf;
        this.ivIcon = ivIcon;
        this.tvDateSize = tvDateSize;
        this.tvTitle = tvTitle;
    }
}
