/*
 * Shows a list of image paths as thumbnails loaded with Glide, each with its one-based number and
 * a cancel button. Tapping cancel removes that path from a new copy of the list, tells
 * RecyclerView which row went and which rows shifted, passes the removed path to the listener and
 * sets `Constants.removeImage`.
 */
package com.elvibex.office.viewer.filesreader.converter.adapter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.models.Constants
import com.bumptech.glide.Glide

class SelectImageAdapter(
    private var selectedImages: List<String>,
    private val onImageRemovedListener: OnImageRemovedListener,
) : RecyclerView.Adapter<SelectImageAdapter.SelectedImageViewHolder>() {
    private var counter = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedImageViewHolder {
        return SelectedImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_selected_images_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SelectedImageViewHolder, position: Int) {
        val image = selectedImages[position]
        Glide.with(holder.itemView)
            .load(image)
            .centerCrop()
            .into(holder.selectedImageView)

        // The number shown is the row's one-based position in the list.
        holder.selectedImageCounter.text = (position + 1).toString()

        holder.cancelButton.setOnClickListener {
            removeImageAtPosition(position, image)
            Constants.removeImage = true

        }
    }

    override fun getItemCount(): Int {
        return selectedImages.size
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeImageAtPosition(position: Int, imageFile: String) {
        // `toMutableList` builds a new list, so the list passed to the constructor is left
        // unchanged and only this adapter's view shrinks.
        selectedImages = selectedImages.toMutableList().apply { removeAt(position) }
        notifyItemRemoved(position)
        // Rebinds every row after the removed one, so their numbers and the positions their cancel
        // buttons capture are refreshed. For example, removing position 1 of 5 leaves 4 items and
        // rebinds 3 rows (positions 1 to 3), which then read 2 to 4.
        notifyItemRangeChanged(position, itemCount - position)
        onImageRemovedListener.onImageRemoved(imageFile)
    }

    inner class SelectedImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectedImageView: ImageView = itemView.findViewById(R.id.imageView)
        val selectedImageCounter: TextView = itemView.findViewById(R.id.selectedImageCounter)
        val cancelButton: ImageView = itemView.findViewById(R.id.cancelButton)
    }

    /**
     * Lets the owner learn which path was removed, so it can update its own copy of the selection.
     */
    interface OnImageRemovedListener {
        fun onImageRemoved(imageFile: String)
    }
}
