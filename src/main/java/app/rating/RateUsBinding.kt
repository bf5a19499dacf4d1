package app.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import com.elvibex.office.viewer.filesreader.R
import com.google.android.material.button.MaterialButton

/** Views of zendavia_dialog_fragment_rate_us: close, rating bar, later (button1) and submit (button2). */
class RateUsBinding(val root: View) {
    val materialButton: MaterialButton = root.findViewById(R.id.materialButton)
    val ratingBar: RatingBar = root.findViewById(R.id.ratingBar)
    val divider: View = root.findViewById(R.id.divider)
    val button1: AppCompatButton = root.findViewById(R.id.button1)
    val button2: AppCompatButton = root.findViewById(R.id.button2)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RateUsBinding =
            RateUsBinding(inflater.inflate(R.layout.zendavia_dialog_fragment_rate_us, parent, false))
    }
}
