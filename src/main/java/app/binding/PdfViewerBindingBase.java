/*
 * Holds the PDF screen's views as final public fields, each set once in the constructor in
 * parameter order. These are a container frame, a PDFView, three icons, four LinearLayout panels
 * and two TextViews. PdfPageBinding fills them from its mapped view slots.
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

public abstract class PdfViewerBindingBase extends ViewDataBinding {

    public final FrameLayout frameContainer;

    /**
     * PdfPageBinding fills this from slot 6 (iframePdfViewer) of its mapped views.
     */
    public final PDFView pdfView;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final LinearLayout topPanel;

    public final LinearLayout bottomPanel;

    public final TextView titleView;

    public final TextView subtitleView;

    public PdfViewerBindingBase(
    DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, PDFView pdfView, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout topPanel, LinearLayout bottomPanel, TextView titleView, TextView subtitleView) {
        // Zero observed local fields, so no field change can mark the binding dirty.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.pdfView = pdfView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
