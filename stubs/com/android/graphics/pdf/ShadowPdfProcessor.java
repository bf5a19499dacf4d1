// Stand-in for the platform's PDF engine behind android.graphics.pdf.PdfRenderer: PdfProcessor, which
// drives the native pdfium library, cannot run under Robolectric. A Robolectric shadow (registered in
// src/test/resources/robolectric.properties, so in force for every run) that hands the work to
// pdfbox-android. PdfRenderer and PdfRenderer.Page keep their own code; only the processor members
// they call are here: open (a protected document without its password raises SecurityException and
// an unreadable one IOException, as on a device), page count, page size in points, and drawing a page
// into the caller's bitmap.
package com.android.graphics.pdf;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

@Implements(PdfProcessor.class)
public class ShadowPdfProcessor {
    private PDDocument document;
    private PDFRenderer renderer;

    /** Reads the document from the start of the descriptor, which PdfRenderer closes itself. */
    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        ensurePdfDestroyed();
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        in.getChannel().position(0);
        try {
            document = PDDocument.load(in, params == null ? "" : params.getPassword());
        } catch (InvalidPasswordException e) {
            throw new SecurityException("Password required to access document");
        } catch (IOException e) {
            throw new IOException("Unable to load the document!", e);
        }
        // pdfbox reads its fonts from the app's assets
        PDFBoxResourceLoader.init(ActivityThread.currentApplication());
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    /** In points: the crop box, turned as the page's /Rotate says. */
    @Implementation
    protected int getPageWidth(int pageNum) {
        PDPage page = document.getPage(pageNum);
        PDRectangle box = page.getCropBox();
        return (int) (page.getRotation() % 180 == 0 ? box.getWidth() : box.getHeight());
    }

    @Implementation
    protected int getPageHeight(int pageNum) {
        PDPage page = document.getPage(pageNum);
        PDRectangle box = page.getCropBox();
        return (int) (page.getRotation() % 180 == 0 ? box.getHeight() : box.getWidth());
    }

    /**
     * Draws the page through the transform into the clip; with no transform the page fills the clip
     * (the whole bitmap when there is no clip), as the platform does.
     */
    @Implementation
    protected void renderPage(int pageNum, Bitmap bitmap, Rect destClip, Matrix transform, RenderParams params,
                              boolean compatFlag) {
        // RenderParams and compatFlag are ignored here. The platform honours the render mode and
        // the annotation flags that RenderParams carries.
        Rect clip = destClip != null ? destClip : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = transform;
        if (matrix == null) {
            matrix = new Matrix();
            // With no transform, the page is stretched to the clip on each axis separately. For
            // example, a 612 × 792 pt page on a 306 × 306 clip is scaled by 0.5 across and about
            // 0.386 down.
            matrix.postScale(clip.width() / (float) getPageWidth(pageNum), clip.height() / (float) getPageHeight(pageNum));
            matrix.postTranslate(clip.left, clip.top);
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(clip);
        canvas.concat(matrix);
        // pdfbox first fills the page with the paint it is given; pdfium draws over what the bitmap holds
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
        try {
            renderer.renderPageToGraphics(pageNum, paint, canvas);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** pdfium keeps an open page loaded; pdfbox reads pages as they are drawn. */
    @Implementation
    protected void retainPage(int pageNum) {
    }

    @Implementation
    protected void releasePage(int pageNum) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // the document is read from memory; nothing is left open
            }
            document = null;
        }
    }
}
