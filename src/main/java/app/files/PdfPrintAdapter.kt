/*
 * Streams an existing PDF file to the print framework without drawing any pages itself. The
 * constructor used fixes mode, which picks one of two paths. Mode 0 copies the File given to the
 * constructor, and mode 1 copies the file whose path String is held in the mutable source field.
 * onLayout reports the document info first, then onWrite copies the bytes into the descriptor that
 * the framework supplies. onLayout checks for cancellation in both modes, but onWrite checks it
 * only in mode 1.
 */
package app.files

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class PdfPrintAdapter : PrintDocumentAdapter {
    /**
     * 0 when built with a File and 1 from the no-argument constructor; it never changes after
     * construction.
     */
    val mode: Int
    /**
     * A File in mode 0; in mode 1 it starts null and must be assigned a path String before onWrite
     * runs.
     */
    var source: Any?

    constructor() {
        this.mode = 1
        this.source = null
    }

    constructor(file: File) {
        this.mode = 0
        this.source = file
    }

    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        layoutResultCallback: PrintDocumentAdapter.LayoutResultCallback,
        bundle: Bundle?
    ) {
        if (this.mode == 0) {
            if (cancellationSignal.isCanceled) {
                layoutResultCallback.onLayoutCancelled()
                return
            } else {
                // Content type 0 is CONTENT_TYPE_DOCUMENT. The true flag tells the framework on
                // every layout that the content changed, so it asks for a fresh write.
                layoutResultCallback.onLayoutFinished(
                    PrintDocumentInfo.Builder((source as File).name)
                        .setContentType(0)
                        .build(),
                    true
                )
                return
            }
        }
        if (cancellationSignal.isCanceled) {
            layoutResultCallback.onLayoutCancelled()
            return
        }
        // Page count -1 is PAGE_COUNT_UNKNOWN, leaving the count to the print system; the
        // builder's string is the name given to the print job.
        val printDocumentInfo = PrintDocumentInfo
            .Builder(" file name")
            .setContentType(0)
            .setPageCount(-1)
            .build()
        // Despite its name, this is the layout-changed flag: it is true only when the new
        // attributes differ from the old ones, for example after another paper size is picked.
        val pageCount = newAttributes != oldAttributes
        layoutResultCallback.onLayoutFinished(printDocumentInfo, pageCount)
    }

    override fun onWrite(
        pageRanges: Array<PageRange>,
        parcelFileDescriptor: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        writeResultCallback: PrintDocumentAdapter.WriteResultCallback
    ) {
        if (this.mode == 0) {
            var fileInputStream: FileInputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                fileInputStream = FileInputStream(source as File)
                fileOutputStream = FileOutputStream(parcelFileDescriptor.fileDescriptor)
                // Mode 0 copies in 1 KB chunks until a read returns 0 or less, without checking
                // for cancellation between chunks.
                val bytes = ByteArray(1024)
                while (true) {
                    val read = fileInputStream.read(bytes)
                    if (read <= 0) {
                        break
                    }
                    fileOutputStream.write(bytes, 0, read)
                }
                // All pages are reported because the whole file was copied, whatever pageRanges
                // asked for.
                writeResultCallback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: FileNotFoundException) {
                // A missing source file is reported as a failed write.
                writeResultCallback.onWriteFailed(e.message)
            } catch (e: Exception) {
                writeResultCallback.onWriteFailed(e.message)
                Log.e("PDFDocumentAdapter", "Could not write: " + e.localizedMessage)
            } finally {
                // Either stream may still be null if its constructor threw, hence the safe calls.
                fileInputStream?.close()
                fileOutputStream?.close()
            }
            return
        }

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            // If source is still null or is not a String, this cast throws, and the catch below
            // reports a failed write.
            val file = File(source as String)
            inputStream = FileInputStream(file)
            outputStream = FileOutputStream(parcelFileDescriptor.fileDescriptor)
            // A 16 KB buffer; the loop stops at end of file (-1) or as soon as cancellation is
            // seen, which can leave a partial copy behind.
            val buf = ByteArray(16384)
            while (true) {
                val size = inputStream.read(buf)
                if (size < 0 || cancellationSignal.isCanceled) {
                    break
                }
                outputStream.write(buf, 0, size)
            }
            // A cancelled copy is reported as cancelled, not finished, even though part of the
            // file was already written.
            if (cancellationSignal.isCanceled) {
                writeResultCallback.onWriteCancelled()
                return
            }
            writeResultCallback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            writeResultCallback.onWriteFailed(e.message)
        } finally {
            // Close failures are swallowed, so they never turn a finished write into a failure.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
            }
        }
    }
}
