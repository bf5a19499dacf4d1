/*
 * Holds the five views of one document row as public final fields, so adapter code reaches them
 * directly; a concrete subclass supplies ViewDataBinding's binding methods.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the document row (custom_items_documents_layout), set once from the constructor.
 */
public abstract class DocItemBinding extends ViewDataBinding {
    public final ImageView ivFavourites;
    public final ImageView ivIcon;
    public final ImageView ivMoreDotted;
    public final TextView tvDateSize;
    public final TextView tvTitle;

    /**
     * The views are passed by position, so swapping two of the same type compiles but binds the
     * wrong view.
     */
    public DocItemBinding(DataBindingComponent bindingComponent, View root, ImageView ivFavourites, ImageView ivIcon, ImageView ivMoreDotted, TextView tvDateSize, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivFavourites = ivFavourites;
        this.ivIcon = ivIcon;
        this.ivMoreDotted = ivMoreDotted;
        this.tvDateSize = tvDateSize;
        this.tvTitle = tvTitle;
    }
}
