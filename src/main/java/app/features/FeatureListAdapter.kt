/*
 * Binds each language row from the list and gives it a fresh click listener that knows its
 * position, so a tap can move the single checked row.
 */
package app.features

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.docs.LanguageItem
import app.files.ItemClickListener2
import app.files.SelectableViewHolder
import com.elvibex.office.viewer.filesreader.R

/**
 * Radio-style list of languages: the row at selectedPosition is checked, and a tap on a row moves
 * the check there (ItemClickListener2).
 */
class FeatureListAdapter(private val items: ArrayList<LanguageItem>) : RecyclerView.Adapter<SelectableViewHolder>() {
    /**
     * Starts at 0, so the first language is checked before any tap.
     */
    @JvmField
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder =
        SelectableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.name
        holder.iconView.setImageResource(item.idIcon)
        // Set on every bind, so a recycled holder never keeps the check of the row it showed
        // before.
        holder.radioButton.isChecked = position == selectedPosition
        val listener = ItemClickListener2(false, this, position, holder)
        holder.container.setOnClickListener(listener)
        holder.radioButton.setOnClickListener(listener)
    }

    override fun getItemCount(): Int = items.size
}
