/*
 * Keeps the header views and the four tappable option rows of a non-PDF document's sheet as public
 * final fields for the sheet code to wire up; a concrete subclass supplies ViewDataBinding's
 * binding methods.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the options sheet of a non-PDF document (custom_docs_bottom_shett_layout), set once from the constructor.
 */
public abstract class FileItemBinding extends ViewDataBinding {
    public final ConstraintLayout conDelete;
    public final ConstraintLayout conInfo;
    public final ConstraintLayout conRename;
    public final ConstraintLayout conShare;
    public final ImageView ivIcon;
    public final TextView tvDateSize;
    public final TextView tvTitle;

    public FileItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout conDelete, ConstraintLayout conInfo, ConstraintLayout conRename, ConstraintLayout conShare, ImageView ivIcon, TextView tvDateSize, TextView tvTitle) {
        // The 0 passed on is the count of observable local fields; this layout declares none for
        // ViewDataBinding to watch.
        super(bindingComponent, root, 0);
        this.conDelete = conDelete;
        this.conInfo = conInfo;
        this.conRename = conRename;
        this.conShare = conShare;
        this.ivIcon = ivIcon;
        this.tvDateSize = tvDateSize;
        this.tvTitle = tvTitle;
    }
}
