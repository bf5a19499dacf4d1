package com.elvibex.office.viewer.filesreader.lists

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintManager
import app.files.PdfPrintAdapter
import com.android.printspooler.PrintSpoolerProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListsPrintTest {

    @Test
    fun printingHandsThePdfThroughTheAdapterToTheSpooler() {
        Robolectric.setupContentProvider(PrintSpoolerProvider::class.java, "com.android.printspooler.standin")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pdf = File(activity.cacheDir, "report.pdf").apply { writeText("%PDF-1.4 two pages") }

        // what DocumentUtils.printFile does for the sheet's print/open action
        (activity.getSystemService(Context.PRINT_SERVICE) as PrintManager)
            .print("document", PdfPrintAdapter(pdf), PrintAttributes.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("%PDF-1.4 two pages", PrintSpoolerProvider.lastOutput!!.readText())
    }
}
