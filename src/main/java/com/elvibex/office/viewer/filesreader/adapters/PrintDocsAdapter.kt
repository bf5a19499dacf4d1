/*
 * Lets the Android print framework print a file by passing its bytes to the printer unchanged.
 * onLayout reports the file's name and marks it as a document without a page count. onWrite then
 * copies the whole file into the destination descriptor and reports the outcome through the
 * callback.
 */
package com.elvibex.office.viewer.filesreader.adapters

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

class PrintDocsAdapter(private val file: File) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal, callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(file.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build()
        // Passing true says the layout changed, so the framework goes on to request a write.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(
        pages: Array<out PageRange>, destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal, callback: WriteResultCallback
    ) {
        var inStream: FileInputStream? = null
        var outStream: FileOutputStream? = null
        try {
            inStream = FileInputStream(file)
            outStream = FileOutputStream(destination.fileDescriptor)
            val buf = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of file, which stops the loop. Each chunk of up to 1024 bytes
            // is written with its actual length.
            while (inStream.read(buf).also { bytesRead = it } > 0) {
                outStream.write(buf, 0, bytesRead)
            }
            // All pages are reported whatever range was requested, because the whole file is
            // copied.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (fnfe: FileNotFoundException) {
            // A missing or unreadable file fails the write without a log entry.
            callback.onWriteFailed(fnfe.message)
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
            Log.e("PDFDocumentAdapter", "Could not write: " + e.localizedMessage)
        } finally {
            inStream?.close()
            outStream?.close()
        }
    }
}
