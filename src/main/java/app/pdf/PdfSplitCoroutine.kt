package app.pdf

import app.docs.AppState
import app.docs.getDisplayPath
import app.docs.showPath
import app.pdfcore.PdfDocument2
import app.pdfcore.PdfDocumentReader
import app.pdfcore.PdfNames
import app.pdfcore.PdfNode
import app.pdfcore.PdfNodeArray
import app.pdfcore.PdfOutputDocument
import app.pdfcore.PdfPageCopier
import app.pdfcore.PdfPageTree
import app.pritarel.SplitData
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Each SplitData item writes one file, dir/name.pdf. An empty AppState.password takes the copier
 * path; any other value loads both inputs with that password.
 */
@Suppress("DEPRECATION")
fun splitPdfs(
    splitDataList: ArrayList<SplitData>,
    dir: String,
    activity: SplittingFinalActivity
) {

    if (AppState.password.isEmpty()) {
        splitDataList.forEach { splitData ->

            val filename = splitData.name
            val document = PdfDocumentReader(splitData.path)
            val pageCount = document.getPageTree().getPageCount()

            val outputDir = File(dir)
            if (!outputDir.exists()) {
                outputDir.mkdirs()

            }
            val output = PdfOutputDocument()
            val outputFile = PdfPageCopier(
                output,
                FileOutputStream(
                    dir + "/" + filename + ".pdf"
                )
            )
            output.open()
            for (pageNumber in splitData.pages) {
                // Page numbers are 1-based. Any number outside 1..pageCount is skipped rather than
                // failing, so an output can have fewer pages than requested, or none.
                if (pageNumber.toInt() !in 1..pageCount) continue
                // The copier's caches are emptied before every import, so no cached entry carries
                // over from the previous page.
                outputFile.cacheHolder?.cachedEntry = null
                outputFile.getResourceCache().clear()
                outputFile.getObjectCache().clear()
                outputFile.addPage(outputFile.importPage(document, pageNumber.toInt()))
            }
            output.close()
            // lastPath is set to the output directory, not to the file just written.
            AppState.lastPath = getDisplayPath(outputDir).toString()
            showPath(activity, AppState.lastPath)
        }
    } else {
        splitDataList.forEach { splitData ->

            val file: File = File(splitData.path)
            val input = PdfDocument2.load(file, AppState.password)
            input.getCatalog().pageTree

            val outputDir = File(dir)
            if (!outputDir.exists()) {
                outputDir.mkdirs()

            }

            val input1File: File = File(splitData.path.toString())
            val input1 = PdfDocument2.load(input1File, AppState.password)
            input1.setAppendMode(true)
            val filename = splitData.name
            var output = PdfDocument2()
            try {
                for (pageNumber in splitData.pages) {
                    val pageNumber = pageNumber.toInt()
                    // Pages below 1, or above the root's Count as read on this pass, are skipped.
                    if (pageNumber < 1) continue
                    val pageTree = input1.getCatalog().pageTree
                    val count = pageTree.root.getInt(PdfNames.COUNT, null, 0)
                    if (pageNumber > count) continue
                    val pageTree1 = input1.getCatalog().pageTree
                    val page = pageTree1.findPage(pageNumber, pageTree1.root, 0)
                    // The page is detached from input1's tree, then appended to the output root's
                    // Kids with its Parent pointing at that root.
                    PdfPageTree.detach(page)
                    val root = output.getCatalog().pageTree.root
                    page.put(PdfNames.PARENT, root)
                    val kids = root.get(PdfNames.KIDS) as PdfNodeArray
                    kids.add(page)
                    // Raise the page count of every ancestor of the moved page
                    var parent: PdfNode? = page
                    while (true) {
                        parent = parent!!.findNext(PdfNames.PARENT, PdfNames.PREV) as PdfNode?
                        if (parent == null) break
                        // A node with no Count reads as -1, so after the increment it holds 0.
                        val count1 = parent.getInt(PdfNames.COUNT, null, -1)
                        parent.setInt(PdfNames.COUNT, count1 + 1)
                    }
                }
                output.save(File("$dir/$filename.pdf"))


            } finally {
                // The output is closed even when moving pages or saving throws.
                output.close()
            }
            input.close()
            input1.close()
            AppState.lastPath = getDisplayPath(outputDir).toString()
            showPath(activity, AppState.lastPath)
        }
    }
}
