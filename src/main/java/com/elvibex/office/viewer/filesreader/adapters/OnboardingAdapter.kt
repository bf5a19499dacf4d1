/*
 * Supplies three fixed onboarding pages, each an image, a title and a description, to a
 * RecyclerView. The strings are read from the context once, when the adapter is built. Each bind
 * fills a page from the list entry at its position.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.models.OnboardingItem

class OnboardingAdapter(private val context: Context) : RecyclerView.Adapter<OnboardingAdapter.ViewHolder>() {

    /**
     * List order is page order, and its size is the item count, so adding an entry here adds a
     * page.
     */
    private val onboardingItems = listOf(
        OnboardingItem(R.drawable.onboard_iv1, context.getString(R.string.title_onboard1), context.getString(R.string.desc_onboard1)),
        OnboardingItem(R.drawable.onboard_iv2, context.getString(R.string.title_onboard2), context.getString(R.string.desc_onboard2)),
        OnboardingItem(R.drawable.onboard_iv3, context.getString(R.string.title_onboard3), context.getString(R.string.desc_onboard3))
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.onboard_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(onboardingItems[position])
    }

    override fun getItemCount(): Int = onboardingItems.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: OnboardingItem) {
            // Views are looked up by id on every bind instead of being cached in the holder.
            itemView.findViewById<ImageView>(R.id.ivOnBoard).setImageResource(item.image)
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
            itemView.findViewById<TextView>(R.id.tvDesc).text = item.description
        }
    }
}
