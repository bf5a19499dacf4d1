/*
 * Draws one watermark phrase at the centre of each page as iText finishes it, turned by the
 * watermark's rotation angle. setWatermark stores the watermark and builds a Phrase from its text,
 * font family, size, style and colour. onEndPage only reads those two fields without a null check,
 * so setWatermark must run before the first page ends.
 */
package com.elvibex.office.viewer.filesreader.converter.img2pdf.model;

import com.elvibex.office.viewer.filesreader.converter.adapter.model.Watermark;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

class WatermarkPageEvent extends PdfPageEventHelper {

    private Phrase mPhrase;
    private Watermark mWatermark;

    @Override
    public void onEndPage(final PdfWriter writer, final Document document) {
        final PdfContentByte cb = writer.getDirectContent();
        // Midpoint of the page box: a page spanning 0 to 600 gives x = 300, and y is found the
        // same way.
        float x = (document.getPageSize().getLeft() + document.getPageSize().getRight()) / 2;
        float y = (document.getPageSize().getTop() + document.getPageSize().getBottom()) / 2;
        ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, mPhrase,
                x, y, mWatermark.getRotationAngle());
    }

    public Watermark getWatermark() {
        return mWatermark;
    }

    public void setWatermark(Watermark watermark) {
        mWatermark = watermark;
        mPhrase = new Phrase(mWatermark.getWatermarkText(),
                new Font(mWatermark.getFontFamily(), mWatermark.getTextSize(),
                        mWatermark.getFontStyle(), mWatermark.getTextColor()));
    }
}
