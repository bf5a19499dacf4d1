package pdftools

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.AppLanguageActivity
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Hosts the Tools tab the way a Hilt activity does: its component hands the fragment its injector. */
class PdfToolsTabHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = Component

    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Component
    }

    object Component : FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, FragmentComponentBuilder, FragmentComponent,
        ToolsFragment_GeneratedInjector, dagger.hilt.internal.GeneratedComponent {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
        override fun build(): FragmentComponent = this
        override fun injectToolsFragment(toolsFragment: ToolsFragment) {}
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PdfToolsTabHost.App::class)
class PdfToolsTabTest {

    @Test
    fun eachCellStartsTheScreenOfItsCode() {
        val host = Robolectric.buildActivity(PdfToolsTabHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ToolsFragment()).commitNow()
        val cells = listOf(
            R.id.conCompress, R.id.conImage2Pdf, R.id.conLockPdf, R.id.conMergePdf, R.id.conPdfToImage, R.id.conPptToPdf,
            R.id.conPrintPdf, R.id.conProtect, R.id.conShare, R.id.conSign, R.id.conSplitPdf, R.id.conUnlock
        )
        val screens = mapOf(
            0 to Image2PdfActivity::class.java, 2 to AppLanguageActivity::class.java, 5 to MergePDFActivity::class.java,
            6 to PDFListForSplitActivity::class.java, 7 to PdfLockActivity::class.java, 8 to UnLockPDFActivity::class.java,
            10 to PdfLockActivity::class.java
        )
        for ((code, screen) in screens) {
            AppState.lockMode = false
            host.findViewById<android.view.View>(cells[code]).performClick()
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
            assertEquals(code == 10, AppState.lockMode)
        }
        host.findViewById<android.view.View>(cells[1]).performClick()
        assertEquals("Coming Soon..", ShadowToast.getTextOfLatestToast())
        host.findViewById<android.view.View>(cells[11]).performClick()
        val picker = shadowOf(host).nextStartedActivityForResult
        assertTrue(picker.intent.action == Intent.ACTION_OPEN_DOCUMENT && picker.intent.type == "application/pdf")
    }
}
