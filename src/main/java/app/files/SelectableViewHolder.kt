/*
 * Holds one list row whose title, icon, radio button and container views are looked up once, when
 * the holder is created, so binding code reuses them instead of searching the view tree.
 */
package app.files

import com.elvibex.office.viewer.filesreader.R
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class SelectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.titleLanguageItem)
    val iconView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.flagLanguageItem)
    val radioButton: RadioButton = view.findViewById<RadioButton>(R.id.rbLanguage)
    val container: LinearLayout = view.findViewById(R.id.linParent)
}
