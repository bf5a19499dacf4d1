/*
 * Builds inputs for the PDF tool tests. OpenPDF writes PDFs with one 500-high page per given
 * width, optionally under an AES-128 user password. ImageIO writes blank PNGs. PDFBox reads page
 * widths back, so page order can be checked after a merge or split. It also holds looper helpers,
 * a document row model and the docs Reader folder where the tools write.
 */
package pdftools

import android.net.Uri
import android.os.Environment
import android.os.Looper
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import javax.imageio.ImageIO

/** Files the pdftools tests work on: PDFs whose page widths tell the pages apart, and PNGs. */
object PdfToolsFixtures {

    /**
     * Every call makes a new temporary folder, so tests never share input files.
     */
    fun dir(): File = Files.createTempDirectory("pdftools").toFile()

    /**
     * At least one width is required: widths[0] sizes the first page and an empty call throws. For
     * example, pdf(f, 100f, 200f) gives pages 100 and 200 wide.
     */
    fun pdf(file: File, vararg widths: Float): File {
        val document = Document(Rectangle(widths[0], 500f))
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        widths.forEachIndexed { i, w ->
            if (i > 0) {
                // The new size applies from the next page, so it is set before newPage.
                document.setPageSize(Rectangle(w, 500f))
                document.newPage()
            }
            // Every page gets text because newPage does not start a new page while the current one
            // is still empty.
            document.add(Paragraph("page ${i + 1}"))
        }
        document.close()
        return file
    }

    fun png(file: File): File {
        // A 40 by 30 RGB image left all black.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    /**
     * The empty default password opens unencrypted files; encrypted ones need their user password
     * here.
     */
    fun widths(file: File, password: String = ""): List<Float> =
        PDDocument.load(file, password).use { doc -> doc.pages.map { it.mediaBox.width } }

    /** Runs the main looper until the condition holds; background work runs on real threads. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) = sdk.waitUntil(timeoutMs, condition)

    fun idleFor(ms: Long) {
        // Runs on wall-clock time, idling the main looper every 20 ms so real background threads
        // can post results.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A document row of the lists for a file on disk. */
    fun model(file: File) = DocumentFilesModel(
        file.name, "application/pdf", file.absolutePath, "1 KB", file.lastModified(),
        Uri.fromFile(file), 0, RuntimeEnvironment.getApplication()
    )

    /** Documents/docs Reader, where the tools write. */
    fun docsReader(): File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "docs Reader"
    )

    /** A one-page PDF that needs the given user password. */
    fun encrypted(file: File, password: String): File {
        val document = Document(Rectangle(100f, 500f))
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        // User password as given, a fixed owner password, printing allowed, AES 128.
        writer.setEncryption(password.toByteArray(), "owner".toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        document.open()
        document.add(Paragraph("locked"))
        document.close()
        return file
    }
}
