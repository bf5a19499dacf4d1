/*
 * Each accept call hands the chosen name, with the activity given at construction, to
 * ConvertImage2PdfActivity.startConversion, the same path ActivityAction takes.
 */
package app.delegates

import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import com.elvibex.office.viewer.filesreader.converter.adapter.model.Consumer

/**
 * Kind 13: the name chosen in the images-to-PDF name dialog starts the conversion under that name.
 */
class ActivityHandler(private val activity: ConvertImage2PdfActivity, private val kind: Int) : Consumer<String> {
    override fun accept(t: String) {
        ConvertImage2PdfActivity.startConversion(activity, t)
    }
}
