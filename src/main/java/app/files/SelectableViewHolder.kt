package app.files

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Looks up the four child views once per holder, so binding never repeats findViewById.
 */
class SelectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: AppCompatTextView = view.findViewById<AppCompatTextView>(2131362966)
    val iconView: AppCompatImageView = view.findViewById<AppCompatImageView>(2131362151)
    val radioButton: RadioButton = view.findViewById<RadioButton>(2131362791)
    val container: LinearLayout = view.findViewById(2131362299)
}
