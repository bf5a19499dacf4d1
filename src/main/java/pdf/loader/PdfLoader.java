/*
 * Contract for opening a Pdfium document from a context and password, reporting a source that
 * cannot be opened with FileNotFoundException.
 */
package pdf.loader;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;

public interface PdfLoader {
    PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws FileNotFoundException;
}
