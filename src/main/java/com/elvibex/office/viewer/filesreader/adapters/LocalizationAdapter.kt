/*
 * Shows a list of languages, each row with a name, a flag and a radio button, and records the
 * user's choice in PrefrenceStore. Which row is checked comes from the stored position, not from
 * selectedPosition. A tap stores the new position and language code, re-binds the previously
 * stored row so its radio button clears, and checks the tapped row directly.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.models.Language
import com.elvibex.office.viewer.filesreader.models.PrefrenceStore

class LocalizationAdapter(private val context: Context, private val languages: ArrayList<Language>) :
    RecyclerView.Adapter<LocalizationAdapter.LanguageFirstOpenViewHolder>() {

    private var selectedPosition: Int = RecyclerView.NO_POSITION
    private lateinit var prefrenceStore: PrefrenceStore
    inner class LanguageFirstOpenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameLanguage: AppCompatTextView = itemView.findViewById(R.id.titleLanguageItem)
        val ivLanguage: AppCompatImageView = itemView.findViewById(R.id.flagLanguageItem)
        val radioButton: RadioButton = itemView.findViewById(R.id.rbLanguage)
        val llParent: LinearLayout = itemView.findViewById(R.id.linParent)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageFirstOpenViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageFirstOpenViewHolder(view)

    }

    override fun onBindViewHolder(holder: LanguageFirstOpenViewHolder, position: Int) {
        val language = languages[position]
        // The store is assigned on every bind, so the click handler and the two helper methods can
        // use it once any row has been shown.
        prefrenceStore = PrefrenceStore(context)


        holder.tvNameLanguage.text = language.name
        holder.ivLanguage.setImageResource(language.idIcon)

        // Set the selected state of the radio button
        val isSelected = prefrenceStore.saveLanguagePos == position
        holder.radioButton.isChecked = isSelected

        holder.llParent.setOnClickListener {
            // isSelected is captured when the row is bound, so tapping the row that is already
            // checked skips the position update but still stores its code below.
            if (!isSelected) {
                // The old stored row is notified before the new position is saved, but it re-binds
                // later against the saved value. For example, with 2 stored and row 5 tapped, row
                // 2 re-binds, sees 5 != 2 and unchecks.
                notifyItemChanged(prefrenceStore.saveLanguagePos)
                selectedPosition = position
                saveSelectedPosition(position)

                // The tapped row is not notified, so its radio button is checked here by hand.
                holder.radioButton.isChecked = true
            }
            selectLanguage(position, language)
        }

    }

    private fun selectLanguage(position: Int, language: Language) {
        prefrenceStore.selectLanguage = language.code

    }

    private fun saveSelectedPosition(position: Int) {
        prefrenceStore.saveLanguagePos = position

    }

    override fun getItemCount(): Int {
        return languages.size
    }
}
