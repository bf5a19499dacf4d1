// Stand-in for com.shockwave.pdfium.PdfPasswordException (pdfium-android) under Robolectric: raised
// by the stand-in PdfiumCore when a document needs a password or the given one is wrong.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
