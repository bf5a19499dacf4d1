/*
 * Taps the print.pdf row in the Print PDF tool and waits for PrintSpoolerProvider.lastOutput to
 * exist. It is reset first so that an earlier run's file cannot satisfy the wait. The output's
 * page widths must match the source's 100 and 200.
 */
package pdftools

import com.android.printspooler.PrintSpoolerProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PdfToolsPrintTest : ToolsScreen() {

    @Test
    fun printFromToolsWritesThePagesThroughTheAdapter() {
        shared("print.pdf", 100f, 200f)
        PrintSpoolerProvider.lastOutput = null
        tapRow(tool("Print PDF", 1), "print")
        PdfToolsFixtures.waitUntil { PrintSpoolerProvider.lastOutput?.exists() == true }
        assertEquals(listOf(100f, 200f), PdfToolsFixtures.widths(PrintSpoolerProvider.lastOutput!!))
    }
}
