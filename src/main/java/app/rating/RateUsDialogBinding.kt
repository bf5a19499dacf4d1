package app.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import com.elvibex.office.viewer.filesreader.R

/** Views of zendavia_dialog_fragment_rate_us_filter: app icon, thumbs up and thumbs down. */
class RateUsDialogBinding(val root: View) {
    val appIcon: ImageView = root.findViewById(R.id.appIcon)
    val divider: View = root.findViewById(R.id.divider)
    val thumbsUpButton: Button = root.findViewById(R.id.thumbsUpButton)
    val thumbsDownButton: ImageButton = root.findViewById(R.id.thumbsDownButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RateUsDialogBinding =
            RateUsDialogBinding(inflater.inflate(R.layout.zendavia_dialog_fragment_rate_us_filter, parent, false))
    }
}
