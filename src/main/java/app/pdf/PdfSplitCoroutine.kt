/*
 * Writes one PDF per SplitData entry into dir, named after the entry and holding its listed pages
 * in the listed order. An empty AppState.password copies pages with OpenPDF's PdfReader and
 * PdfCopy. Otherwise the source is decrypted with PDFBox and page dictionaries are moved into a
 * new PDDocument. Both branches skip page numbers outside 1..page count. After each output file,
 * AppState.lastPath is set to the output folder and that folder is media-scanned.
 */
package app.pdf

import app.docs.AppState
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import com.lowagie.text.Document
import com.lowagie.text.pdf.PdfCopy
import com.lowagie.text.pdf.PdfReader
import com.tom_roush.pdfbox.cos.COSArray
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import app.pritarel.SplitData
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import java.io.File
import java.io.FileOutputStream

@Suppress("DEPRECATION")
fun splitPdfs(
    splitDataList: ArrayList<SplitData>,
    dir: String,
    activity: SplittingFinalActivity
) {

    // Any non-empty password is passed to PDDocument.load to open the source.
    if (AppState.password.isEmpty()) {
        splitDataList.forEach { splitData ->

            val filename = splitData.name
            val document = PdfReader(splitData.path)
            // Page numbers in SplitData are 1-based and are checked against this count.
            val pageCount = document.numberOfPages

            val outputDir = File(dir)
            if (!outputDir.exists()) {
                outputDir.mkdirs()

            }
            // FileOutputStream truncates any existing dir/name.pdf, so a file of the same name is
            // overwritten.
            val output = Document()
            val outputFile = PdfCopy(
                output,
                FileOutputStream(
                    dir + "/" + filename + ".pdf"
                )
            )
            output.open()
            for (pageNumber in splitData.pages) {
                // For a 5-page source and pages [0, 3, 7], only page 3 is copied.
                if (pageNumber.toInt() !in 1..pageCount) continue
                outputFile.addPage(outputFile.getImportedPage(document, pageNumber.toInt()))
            }
            // Closing the Document finishes writing through PdfCopy and closes the output stream.
            output.close()
            AppState.lastPath = outputDir.toString()
            FileUtils.scanMedia(activity, AppState.lastPath)
        }
    } else {
        splitDataList.forEach { splitData ->

            val file: File = File(splitData.path)
            val input = PDDocument.load(file, AppState.password)
            input.documentCatalog.pages

            val outputDir = File(dir)
            if (!outputDir.exists()) {
                outputDir.mkdirs()

            }

            val input1File: File = File(splitData.path.toString())
            val input1 = PDDocument.load(input1File, AppState.password)
            val filename = splitData.name
            // The page dictionaries are captured before anything is moved, so removing pages from
            // input1's tree does not shift the index used for pageNumber.
            val sourcePages = input1.documentCatalog.pages.map { it.cosObject }
            var output = PDDocument()
            try {
                for (pageNumber in splitData.pages) {
                    val pageNumber = pageNumber.toInt()
                    // Pages below 1, or above the source's page count before any page is moved, are skipped.
                    if (pageNumber < 1) continue
                    val count = sourcePages.size
                    if (pageNumber > count) continue
                    val pageTree1 = input1.documentCatalog.pages
                    val page = sourcePages[pageNumber - 1]
                    // The page is detached from input1's tree before being re-parented, so it
                    // belongs to only one page tree. input1 is never saved, so the source file on
                    // disk is unchanged.
                    pageTree1.remove(PDPage(page))
                    val root = output.documentCatalog.pages.cosObject
                    // Every moved page becomes a direct child of the new document's root Pages
                    // node, appended after the pages already moved.
                    page.setItem(COSName.PARENT, root)
                    val kids = root.getDictionaryObject(COSName.KIDS) as COSArray
                    kids.add(page)
                    // Raise the page count of every ancestor of the moved page
                    var parent: COSDictionary? = page
                    while (true) {
                        // PARENT is read first, with P as the fallback key. The walk ends above
                        // the root, whose parent entry is absent.
                        parent = parent!!.getDictionaryObject(COSName.PARENT, COSName.P) as COSDictionary?
                        if (parent == null) break
                        val count1 = parent.getInt(COSName.COUNT, null, -1)
                        parent.setInt(COSName.COUNT, count1 + 1)
                    }
                }
                // Saving happens only after every requested page is moved. The finally block
                // closes the new document even if a move or the save throws.
                output.save(File("$dir/$filename.pdf"))


            } finally {
                output.close()
            }
            // The sources are closed only after the output is saved, because the moved page
            // dictionaries still come from input1.
            input.close()
            input1.close()
            AppState.lastPath = outputDir.toString()
            FileUtils.scanMedia(activity, AppState.lastPath)
        }
    }
}
