/*
 * Passes a small banner request for the activity's adView to AppServices.loadInterstitial, then
 * stores the Converted_File path from the intent and its base name on the activity.
 */
package app.pdf

import app.ads.AppServices
import app.ads4.AdConfig
import app.ads4.AdSize2
import app.ads4.BannerRequest
import app.ads4.JedyBanner
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity

fun initializeConvertedView(activity: ConvertedPDFViewActivity) {
    AppServices.loadInterstitial(
        activity, BannerRequest(
            activity.binding.adView, AdConfig(
                JedyBanner(
                    AdSize2.SMALL
                )
            )
        )
    )
    // A missing extra becomes the text null through toString().
    activity.filePath = activity.intent.getStringExtra("Converted_File").toString()
    var name = activity.filePath.substringAfterLast("/")
    val pos = name.lastIndexOf(".")
    // For /a/b/report.final.pdf the name becomes report.final, and a name without a dot is kept
    // whole.
    if (pos != -1) {
        name = name.substring(0, pos)
    }
    activity.fileName = name
}
