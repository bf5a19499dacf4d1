package pdftools

import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import javax.imageio.ImageIO

/** Files the pdftools tests work on: PDFs whose page widths tell the pages apart, and PNGs. */
object PdfToolsFixtures {

    fun dir(): File = Files.createTempDirectory("pdftools").toFile()

    fun pdf(file: File, vararg widths: Float): File {
        val document = Document(Rectangle(widths[0], 500f))
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        widths.forEachIndexed { i, w ->
            if (i > 0) {
                document.setPageSize(Rectangle(w, 500f))
                document.newPage()
            }
            document.add(Paragraph("page ${i + 1}"))
        }
        document.close()
        return file
    }

    fun png(file: File): File {
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    fun widths(file: File, password: String = ""): List<Float> =
        PDDocument.load(file, password).use { doc -> doc.pages.map { it.mediaBox.width } }
}
