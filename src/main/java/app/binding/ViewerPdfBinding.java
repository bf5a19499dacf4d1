/*
 * Keeps the views of the PDF viewer as public final fields: the PDFView that renders the document,
 * four icons, four LinearLayout action rows, the title and page-count texts and the adView frame;
 * a concrete subclass supplies ViewDataBinding's binding methods.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the PDF viewer (activity_viewer_pdf_docs), set once from the constructor.
 */
public abstract class ViewerPdfBinding extends ViewDataBinding {
    public final FrameLayout adView;
    /**
     * A PDFView from the barteksc pdfviewer library; its load listeners are the
     * OnLoadCompleteListener and OnErrorListener types that ActionCallback implements.
     */
    public final PDFView iframePdfViewer;
    public final ImageView ivBack;
    public final ImageView ivDarkPdf;
    public final ImageView ivRename;
    public final ImageView ivMenuMore;
    public final LinearLayout linRename;
    public final LinearLayout linDetails;
    public final LinearLayout linPrint;
    public final LinearLayout linShare;
    public final TextView tvTitle;
    public final TextView tvTotalPages;
    public final TextView txtFlipView;

    /**
     * Thirteen views are passed by position; the four ImageViews and the three TextViews can be
     * swapped among themselves without a compile error.
     */
    public ViewerPdfBinding(DataBindingComponent bindingComponent, View root, FrameLayout adView, PDFView iframePdfViewer, ImageView ivBack, ImageView ivDarkPdf, ImageView ivRename, ImageView ivMenuMore, LinearLayout linRename, LinearLayout linDetails, LinearLayout linPrint, LinearLayout linShare, TextView tvTitle, TextView tvTotalPages, TextView txtFlipView) {
        super(bindingComponent, root, 0);
        this.adView = adView;
        this.iframePdfViewer = iframePdfViewer;
        this.ivBack = ivBack;
        this.ivDarkPdf = ivDarkPdf;
        this.ivRename = ivRename;
        this.ivMenuMore = ivMenuMore;
        this.linRename = linRename;
        this.linDetails = linDetails;
        this.linPrint = linPrint;
        this.linShare = linShare;
        this.tvTitle = tvTitle;
        this.tvTotalPages = tvTotalPages;
        this.txtFlipView = txtFlipView;
    }
}
