/*
 * Shows a grid of image paths and lets the user pick them in order, numbering each pick. Picked
 * paths live in both the adapter's own set and Constants.selectedImages. Constants.counter holds
 * the number of picks, and Constants.imagePositionCounterMap maps each picked path to its pick
 * number. toggleSelection and removeImage keep these three in step and close up the numbering
 * after a removal. After each change, all rows are rebound and onItemSelected is called so the
 * caller can refresh.
 */
package com.elvibex.office.viewer.filesreader.converter.adapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.models.Constants
import com.bumptech.glide.Glide

class ImageAdapter(
    private val images: List<String>,
    private var selectedImages: HashSet<String>,
    private val onItemSelected: () -> Unit
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, and used for
     * colours in onBindViewHolder.
     */
    private lateinit var context: Context
    /**
     * Set to each holder as it is bound, so it refers to the most recently bound row.
     */
    lateinit var holders: ImageViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_images_layout, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        holders = holder

        val imagePath = images[position]

        Glide.with(holder.itemView)
            .load(imagePath)
            .into(holder.imageView)

        holder.itemView.setOnClickListener {
            toggleSelection(imagePath, holder, position)
        }

        // A long press toggles just like a tap and returns true so the press is consumed.
        holder.itemView.setOnLongClickListener {
            toggleSelection(imagePath, holder, position)
            true
        }

        val isSelected = selectedImages.contains(imagePath)

        if(isSelected) {
            // Shows the pick number from the shared map, or nothing if the path has no entry.
            holders.selectedImageCounter.text = Constants.imagePositionCounterMap.get(imagePath)?.toString() ?: ""
            holder.selectedImageCounter.setTextColor(context.getColor(R.color.white))
            holder.selectedImageCounter.setBackgroundResource(R.drawable.text_round)
            holder.relBorder.visibility = View.VISIBLE
        } else {
            // Unpicked rows clear the number and hide the border, undoing any picked state left on
            // a recycled view.
            holder.selectedImageCounter.text = ""
            holder.selectedImageCounter.setTextColor(context.getColor(android.R.color.transparent))
            holder.selectedImageCounter.setBackgroundColor(context.getColor(android.R.color.transparent))
            holder.relBorder.visibility = View.GONE
        }
    }
    /**
     * Drops a picked path from both sets and closes the numbering gap. For a path that is not
     * picked, only the callback and the refresh happen.
     */
    fun removeImage(imageFile: String) {
        if (selectedImages.contains(imageFile)) {
            Constants.counter--
            renumberAfterRemoving(imageFile)

            selectedImages.remove(imageFile)
            Constants.selectedImages.remove(imageFile)
        }
        onItemSelected.invoke()

        notifyDataSetChanged()
    }

    private fun renumberAfterRemoving(imageFile: String) {
        // Returns early when the path has no number. Otherwise every higher number moves down by
        // one: with A=1, B=2 and C=3, removing B leaves A=1 and C=2.
        val removed = Constants.imagePositionCounterMap.remove(imageFile) ?: return
        for (entry in Constants.imagePositionCounterMap.entries) {
            if (entry.value > removed) entry.setValue(entry.value - 1)
        }
    }

    override fun getItemCount(): Int = images.size

    fun toggleSelection(imageFile: String, holder: ImageViewHolder, position: Int) {
        if (selectedImages.contains(imageFile)) {
            selectedImages.remove(imageFile)
            Constants.selectedImages.remove(imageFile)

            // Keeps the counter from dropping below zero on deselection; the map entry is
            // removed and higher numbers shift down by one.
            if (Constants.counter > 0) {
                Constants.counter--
                renumberAfterRemoving(imageFile)
            }
        } else {
            selectedImages.add(imageFile)
            Constants.selectedImages.add(imageFile)
            // The new pick takes the incremented counter as its number, so picks are numbered 1,
            // 2, 3 in the order they were made.
            Constants.counter++
            Constants.imagePositionCounterMap[imageFile] = Constants.counter
        }
        // The whole list is rebound because renumbering can change the number shown on any other
        // picked row.
        notifyDataSetChanged()
        onItemSelected.invoke()
    }
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val selectedImageCounter: TextView = itemView.findViewById(R.id.selectedImageCounter)
        val relBorder: RelativeLayout = itemView.findViewById(R.id.relBorder)
    }


}
