// Stand-in for the printing part of Android's WebView implementation (Chromium), which Robolectric
// lacks: its WebView hands back no print adapter. A Robolectric shadow (registered in
// src/test/resources/robolectric.properties, so in force for every run) that keeps Robolectric's own
// WebView shadow and adds createPrintDocumentAdapter: the adapter lays the document out as one page
// of the requested paper size and writes what the WebView draws onto that page, as a PDF made with
// pdfbox-android, into the spooler's file.
package com.android.webview.chromium;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;

@Implements(WebView.class)
public class ShadowPrintingWebView extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new PrintDocumentAdapter() {
            private PrintAttributes attributes;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                attributes = newAttributes;
                // Whatever the attributes, this reports one page and a changed layout and never
                // checks the cancellation signal, unlike Chromium's adapter, which splits the
                // content into pages and can be cancelled.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(1)
                        .build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try {
                    // The requested page ranges are ignored: the single page is always written and
                    // reported as all pages.
                    writePage(attributes, destination);
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }

    /** Draws the WebView on white, scaled to the page's width, at the top of one page. */
    private void writePage(PrintAttributes attributes, ParcelFileDescriptor destination) throws IOException {
        // Before any onLayout, attributes is null and the page takes the WebView's own pixel size;
        // margins and resolution are never read.
        PrintAttributes.MediaSize media = attributes == null ? null : attributes.getMediaSize();
        int width = Math.max(webView.getWidth(), 1);
        int height = Math.max(webView.getHeight(), 1);
        float pageWidth = media == null ? width : media.getWidthMils() * 72f / 1000f;
        float pageHeight = media == null ? height : media.getHeightMils() * 72f / 1000f;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        PDFBoxResourceLoader.init(ActivityThread.currentApplication());
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(pageWidth, pageHeight));
            document.addPage(page);
            PDImageXObject image = LosslessFactory.createFromImage(document, bitmap);
            float scale = pageWidth / width;
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.drawImage(image, 0, pageHeight - height * scale, pageWidth, height * scale);
            }
            document.save(new FileOutputStream(destination.getFileDescriptor()));
        }
    }
}
