/*
 * Keeps the views of the office-document viewer as public final fields: three icons, four
 * LinearLayout action rows, the title and the adView frame; a concrete subclass supplies
 * ViewDataBinding's binding methods.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the office-document viewer (activity_viewer_other_docs), set once from the constructor.
 */
public abstract class ViewerOtherDocsBinding extends ViewDataBinding {
    public final FrameLayout adView;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final ImageView ivMenuMore;
    public final LinearLayout linShare;
    public final LinearLayout linMore;
    public final LinearLayout linOpen;
    public final LinearLayout linInfo;
    public final TextView tvTitle;

    /**
     * The four LinearLayouts come in the order share, more, open, info, not alphabetical; a swap
     * compiles but puts each field on the wrong row.
     */
    public ViewerOtherDocsBinding(DataBindingComponent bindingComponent, View root, FrameLayout adView, ImageView ivBack, ImageView ivShare, ImageView ivMenuMore, LinearLayout linShare, LinearLayout linMore, LinearLayout linOpen, LinearLayout linInfo, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.adView = adView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivMenuMore = ivMenuMore;
        this.linShare = linShare;
        this.linMore = linMore;
        this.linOpen = linOpen;
        this.linInfo = linInfo;
        this.tvTitle = tvTitle;
    }
}
