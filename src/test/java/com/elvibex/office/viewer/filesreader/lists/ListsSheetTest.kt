/*
 * Exercises the PDF row sheet. Details shows the title without extension, the path and the size.
 * Merge and split start their activities with the path; merge passes it through AppState and split
 * through an extra. Print ends with the test print spooler holding the file's bytes.
 */
package com.elvibex.office.viewer.filesreader.lists

import android.widget.TextView
import app.docs.AppState
import com.android.printspooler.PrintSpoolerProvider
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PDF row sheet's details, merge, split and print; its own class, as the print service outlives a test. */
@RunWith(RobolectricTestRunner::class)
class ListsSheetTest : ListsScreen() {

    @Test
    fun pdfSheetShowsDetailsStartsMergeAndSplitAndPrints() {
        val a = put("a.pdf")
        val main = main()
        val pdf = main.tab<PdfFilesFragment>()

        sheet(pdf, R.id.conInfo)
        assertEquals("a", dialog<TextView>(R.id.txtTitle).text.toString())
        assertEquals(a.path, dialog<TextView>(R.id.txtPath).text.toString())
        // put writes a single character, so the size reads "1 B".
        assertEquals("1 B", dialog<TextView>(R.id.txtSize).text.toString())

        sheet(pdf, R.id.conMergePdf)
        // nextStartedActivity removes the intent it returns, so each check sees the activity
        // started by that action alone.
        assertEquals(MergePDFActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(a.path, AppState.selectedPath)
        sheet(pdf, R.id.conSplitPdf)
        val split = shadowOf(main).nextStartedActivity
        assertEquals(SelectPritaRelActivity::class.java.name, split.component!!.className)
        assertEquals(a.path, split.getStringExtra("selectedPdfFile"))

        sheet(pdf, R.id.conPrintPdf)
        // Printing finishes off the main thread; the wait polls until the spooler has written
        // output.
        waitFor { PrintSpoolerProvider.lastOutput != null }
        // The spooled output must be the file's own content, the single "x" that put wrote.
        assertEquals("x", PrintSpoolerProvider.lastOutput!!.readText())
    }
}
