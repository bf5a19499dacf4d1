// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android) under Robolectric: the native pdfium
// library cannot load on the JVM, so this hands the work to pdfbox-android. Only the members that
// android-pdf-viewer calls.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDAction;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    private static final String TAG = PdfiumCore.class.getName();
    private static final String PASSWORD_MESSAGE = "Password required or incorrect password";
    private static final Object lock = new Object();

    private final int dpi;

    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            PdfDocument doc = open(PDDocument.load(in, password == null ? "" : password));
            doc.parcelFileDescriptor = fd;
            return doc;
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(PASSWORD_MESSAGE);
        }
    }

    /** Without a password (ProtectedPdfViewModel's check): a protected file raises PdfPasswordException. */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return open(PDDocument.load(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(PASSWORD_MESSAGE);
        }
    }

    private PdfDocument open(PDDocument document) {
        // Like pdfium, the opened document can be shown whatever its permissions say.
        document.setAllSecurityToBeRemoved(true);
        return new PdfDocument(document);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Real pdfium-android loads the page here and returns its native pointer, which its
        // rendering then looks up. This stub loads nothing and returns the index, and its other
        // methods read the page from pdfbox directly, so they work without openPage.
        return pageIndex;
    }

    /** Page size in pixels at the screen density, turned as the page's /Rotate says. */
    public Size getPageSize(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        int w = Math.round(box.getWidth() * dpi / 72f);
        int h = Math.round(box.getHeight() * dpi / 72f);
        return page.getRotation() % 180 == 0 ? new Size(w, h) : new Size(h, w);
    }

    /** Draws the page scaled to sizeX x sizeY with its corner at (startX, startY) of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, boolean renderAnnot) {
        synchronized (lock) {
            try {
                PDPage page = doc.document.getPage(pageIndex);
                PDRectangle box = page.getCropBox();
                boolean turned = page.getRotation() % 180 != 0;
                float pageW = turned ? box.getHeight() : box.getWidth();
                float pageH = turned ? box.getWidth() : box.getHeight();
                Canvas canvas = new Canvas(bitmap);
                // pdfbox fills the page with the paint's colour before drawing on it: white paper, as pdfium draws
                Paint paper = new Paint(Paint.ANTI_ALIAS_FLAG);
                paper.setColor(Color.WHITE);
                canvas.translate(startX, startY);
                // renderAnnot is ignored here, whereas pdfium-android hands it to pdfium to decide
                // whether annotations are drawn.
                doc.renderer.renderPageToGraphics(pageIndex, paper, canvas, sizeX / pageW, sizeY / pageH);
            } catch (Exception e) {
                // like pdfium: a page that cannot be drawn (its document closed meanwhile) is logged, not thrown
                Log.e(TAG, "page " + pageIndex + " not rendered", e);
            }
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            try {
                doc.document.close();
                if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PDDocumentInformation info = doc.document.getDocumentInformation();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = info.getTitle();
        meta.author = info.getAuthor();
        meta.subject = info.getSubject();
        meta.keywords = info.getKeywords();
        meta.creator = info.getCreator();
        meta.producer = info.getProducer();
        meta.creationDate = info.getCOSObject().getString("CreationDate");
        meta.modDate = info.getCOSObject().getString("ModDate");
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> top = new ArrayList<>();
        PDOutlineNode outline = doc.document.getDocumentCatalog().getDocumentOutline();
        if (outline != null) {
            addBookmarks(doc, outline, top);
        }
        return top;
    }

    private void addBookmarks(PdfDocument doc, PDOutlineNode node, List<PdfDocument.Bookmark> into) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark mark = new PdfDocument.Bookmark();
            mark.title = item.getTitle();
            try {
                PDPage page = item.findDestinationPage(doc.document);
                mark.pageIdx = page == null ? 0 : doc.document.getPages().indexOf(page);
            } catch (IOException e) {
                mark.pageIdx = 0;
            }
            addBookmarks(doc, item, mark.children);
            into.add(mark);
        }
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        try {
            for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                if (!(annotation instanceof PDAnnotationLink)) continue;
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDRectangle r = link.getRectangle();
                RectF bounds = new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY());
                PDAction action = link.getAction();
                PDDestination dest = link.getDestination();
                if (action instanceof PDActionURI) {
                    links.add(new PdfDocument.Link(bounds, null, ((PDActionURI) action).getURI()));
                    continue;
                }
                if (action instanceof PDActionGoTo) {
                    dest = ((PDActionGoTo) action).getDestination();
                }
                Integer page = dest instanceof PDPageDestination ? ((PDPageDestination) dest).retrievePageNumber() : null;
                links.add(new PdfDocument.Link(bounds, page == null || page < 0 ? null : page, null));
            }
        } catch (IOException ignored) {
        }
        return links;
    }

    /** Maps a rectangle in page points (origin bottom left) to the device rectangle of the drawn page. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        // rotate is ignored here, and so is the page's /Rotate, whereas pdfium-android passes
        // rotate to pdfium, which turns the mapped rectangle by that many quarter turns.
        PDRectangle box = doc.document.getPage(pageIndex).getCropBox();
        float sx = sizeX / box.getWidth();
        float sy = sizeY / box.getHeight();
        float left = startX + (coords.left - box.getLowerLeftX()) * sx;
        float right = startX + (coords.right - box.getLowerLeftX()) * sx;
        float top = startY + (box.getUpperRightY() - coords.top) * sy;
        float bottom = startY + (box.getUpperRightY() - coords.bottom) * sy;
        return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
