/*
 * Runs the conversion on AsyncTask's background thread. onPreExecute announces the start on the UI
 * thread, doInBackground builds the document with the com.lowagie PDF API, and onPostExecute
 * passes back the success flag and the output path. The path is fixed in the constructor, so the
 * listener gets the same path whether the write worked or not. Page numbers come from a page event
 * that uses pageNumberText, and that event is installed only when the style asks for numbers.
 */
package g4

import android.graphics.Color
import android.os.AsyncTask
import com.elvibex.office.viewer.filesreader.converter.adapter.model.OnPDFCreated
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Image
import com.lowagie.text.PageSize
import com.lowagie.text.Phrase
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.ColumnText
import com.lowagie.text.pdf.PdfPageEventHelper
import com.lowagie.text.pdf.PdfWriter
import f4.PdfOptions
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the option's images, in their order, into storagePath/outFileName.pdf: one page of the
 * option's size per image, the image scaled into the page inside the border, on the page colour,
 * with an optional page number. The listener hears the start and the result with the output path.
 */
class ImageToPdfTask(
    private val options: PdfOptions?,
    private val storagePath: String?,
    private val listener: OnPDFCreated
) : AsyncTask<String, Void, Boolean>() {

    /**
     * A null outFileName gives just ".pdf"; a null storagePath makes the path relative, and
     * doInBackground then fails.
     */
    private val path: String = File(storagePath, (options?.outFileName ?: "") + ".pdf").absolutePath

    override fun onPreExecute() {
        super.onPreExecute()
        listener.onPDFCreationStarted()
    }

    override fun doInBackground(vararg params: String): Boolean {
        // Without options nothing is written and the result is false; onPostExecute still reports
        // it.
        val options = options ?: return false
        return try {
            // mkdirs creates any missing folders. A null storagePath throws here and ends in the
            // catch with false.
            File(storagePath!!).mkdirs()
            val pageColor = options.pageColor
            // The named size is copied into a new Rectangle, and only the copy gets the background
            // colour; for example, A4 gives 595 by 842 points.
            val pageSize = Rectangle(PageSize.getRectangle(options.pageSize ?: "A4"))
            pageSize.backgroundColor =
                java.awt.Color(Color.red(pageColor), Color.green(pageColor), Color.blue(pageColor))
            val border = options.borderWidth.toFloat()
            // The border width serves as every margin.
            val document = Document(pageSize, border, border, border, border)
            val writer = PdfWriter.getInstance(document, FileOutputStream(path))
            val total = options.imagesArrayList.size
            // Asks for page 1's text only to learn whether the style gives any text; a null or
            // empty style installs no page event.
            pageNumberText(options.pageNumStyle, 1, total)?.let {
                writer.pageEvent = object : PdfPageEventHelper() {
                    override fun onEndPage(writer: PdfWriter, document: Document) {
                        // Draws each page's number centred horizontally, 15 points above the
                        // bottom edge, for example "Page 2 of 5".
                        ColumnText.showTextAligned(
                            writer.directContent, Element.ALIGN_CENTER,
                            Phrase(pageNumberText(options.pageNumStyle, writer.pageNumber, total)),
                            (document.pageSize.left + document.pageSize.right) / 2,
                            document.pageSize.bottom + 15, 0f
                        )
                    }
                }
            }
            document.open()
            for (imagePath in options.imagesArrayList) {
                val image = Image.getInstance(imagePath)
                // The compression value (a quality percent) becomes a Flate level from 0 to 9.
                options.compress?.toIntOrNull()?.let { image.compressionLevel = (9 - it / 11).coerceIn(0, 9) }
                // The space inside the border, for example 575 by 822 on A4 with a border of 10.
                val width = pageSize.width - 2 * border
                val height = pageSize.height - 2 * border
                // stretch_image fills that space and can distort the image; otherwise scaleToFit
                // shrinks or enlarges it while keeping its aspect ratio.
                if (options.scale == "stretch_image") image.scaleAbsolute(width, height)
                else image.scaleToFit(width, height)
                // Centres the scaled image on the whole page. Because the border is equal on every
                // side, this also centres it inside the margins.
                image.setAbsolutePosition(
                    (pageSize.width - image.scaledWidth) / 2,
                    (pageSize.height - image.scaledHeight) / 2
                )
                document.newPage()
                document.add(image)
            }
            document.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
        listener.onPDFCreated(result, path)
    }

    /**
     * A null or empty style means no numbers. "pg_num_style_page_x_of_n" gives "Page 3 of 7",
     * "pg_num_style_x_of_n" gives "3 of 7", and any other style gives just "3".
     */
    private fun pageNumberText(style: String?, page: Int, total: Int): String? = when (style) {
        null, "" -> null
        "pg_num_style_page_x_of_n" -> "Page $page of $total"
        "pg_num_style_x_of_n" -> "$page of $total"
        else -> "$page"
    }
}
