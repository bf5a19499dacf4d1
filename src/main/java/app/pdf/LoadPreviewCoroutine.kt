/*
 * Waits for a split job, switches the splitting screen to its success state, requests an ad and
 * previews the first result's first stored page. Rendering runs on the IO dispatcher; if it
 * throws, the file is reopened with the stored password and rendered here, and the stored password
 * is then cleared.
 */
package app.pdf

import android.view.View
import android.widget.FrameLayout
import app.ads.AppServices
import app.ads4.AdConfig
import app.ads4.BannerRequest
import app.ads4.NativeAdConfig
import app.docs.AppState
import app.pritarel.SplitData
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import com.bumptech.glide.Glide
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun loadPreview(
    splitTask: Job,
    activity: SplittingFinalActivity,
    list: ArrayList<SplitData>,
    dest:String
) {
    // join returns once the split job ends, even if it failed, so the views change only
    // afterwards.
    splitTask.join()

    activity.binding.pbConverting.visibility = View.GONE
    activity.binding.convertedSuccessfully.visibility = View.VISIBLE
    val adFrame: FrameLayout = activity.binding.adFrameNative

    AppServices.loadInterstitial(
        activity,
        BannerRequest(adFrame, AdConfig(
            NativeAdConfig(R.layout.adview_native, false),
            "ca-app-pub-0000000000000000/0000000000",
        ))
    )

    // With no results nothing is titled or previewed, though the success state and ad still
    // appear.
    if (list.isEmpty()) return

    activity.binding.txtTitlePDF.text = list[0].name
    activity.binding.txtPath.text = dest

    try {
        val bitmap = withContext(Dispatchers.IO) {
            renderFirstPage(list)
        }

        Glide.with(activity).load(bitmap).into(activity.binding.imgContainer)
    } catch (_: Exception) {
        // Fall back to opening the document with the stored password
        val file = File(list[0].path)
        val doc = PDDocument.load(file, AppState.password)
        val model = PDFRenderer(doc)

        // Stored page numbers are one-based, so a stored 1 renders index 0.
        Glide.with(activity).load(model.renderImage(list[0].pages[0].toInt() - 1))
            .into(activity.binding.imgContainer)

        if (AppState.password.isNotEmpty()) AppState.password = ""
    }
}
