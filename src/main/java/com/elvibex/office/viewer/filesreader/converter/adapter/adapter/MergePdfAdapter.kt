/*
 * Lists the PDF documents chosen for merging. Each row shows a thumbnail of the first page, the
 * title, the date and size, and the name of the parent folder. A row's remove button takes the
 * document out of the backing list and clears its isSelected flag. getSelectedItems and
 * getSelectedItemsCount read the isSelected flag of the documents still in the list, and
 * clearSelection unsets that flag on all of them.
 */
package com.elvibex.office.viewer.filesreader.converter.adapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.converter.mergepdf.model.PdfRendererHelper
import com.elvibex.office.viewer.filesreader.databinding.SelectedMergedItemsBinding
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.bumptech.glide.Glide

import java.io.File

class MergePdfAdapter(
    private var documentsLists: ArrayList<DocumentFilesModel>,
    private val context: Context
) : RecyclerView.Adapter<MergePdfAdapter.ImageViewHolder>() {

    // ViewHolder class
    inner class ImageViewHolder(private val binding: SelectedMergedItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Bind data to views
        fun bind(pdfModel: DocumentFilesModel) {
            // Renders page 0 of the file to a bitmap and hands it to Glide. Nothing is loaded when
            // the file reports no pages.
            val helper = PdfRendererHelper(context, File(pdfModel.getAbsPath))
            if (helper.getPageCount() > 0) {
                val bitmap = helper.renderPage(0)
                Glide.with(context)
                    .load(bitmap)
                    .into(binding.ivIcon)
            }

            // Set title
            binding.tvTitle.text = pdfModel.title
            // Set date and size
            val dateSize = DocumentFilesHelper.getDate(pdfModel.date) + " " + pdfModel.size
            binding.tvDateSize.text = dateSize

            inflateParentDirectoryName(pdfModel.getAbsPath)

            binding.ivRemoveSelection.setOnClickListener {
                // getOrNull turns an unbound position (-1), or one past the end, into null, so
                // such a click does nothing.
                documentsLists.getOrNull(adapterPosition)?.let { selectedItem ->
                    // Position must be read before the removal is notified
                    val position = adapterPosition
                    // Remove the item from the list and deselect it
                    documentsLists.remove(selectedItem)
                    selectedItem.isSelected = false

                    // Notify RecyclerView to update the item and refresh counter
                    notifyItemRemoved(position)
                    // Rebinds the rows after the removed one. Removing position 1 of 4 leaves 3
                    // items and refreshes positions 1 and 2.
                    notifyItemRangeChanged(position , itemCount - position)
                }
            }

        }

        private fun inflateParentDirectoryName(absPath: String) {
            // parentFile is null for a bare file name with no directory part, and that case falls
            // back to the label "Documents".
            val parentDirectory = File(absPath).parentFile
            val directoryName : String? = parentDirectory?.name
            if (directoryName != null ) binding.tvFolderName.text = directoryName else binding.tvFolderName.text = "Documents"
        }
    }

    // Inflate layout and create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            SelectedMergedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    // Bind data to each ViewHolder
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val pdfModel = documentsLists[position]
        holder.bind(pdfModel)
    }

    /**
     * Counts documents whose isSelected flag is set, which can differ from getItemCount.
     */
    fun getSelectedItemsCount(): Int {
        return getSelectedItems().size
    }

    fun getSelectedItems(): ArrayList<DocumentFilesModel> {
        // filter builds a new list on each call, so changes to the returned list do not reach
        // documentsLists.
        return documentsLists.filter { it.isSelected } as ArrayList<DocumentFilesModel>
    }

    // Return the size of the dataset
    override fun getItemCount(): Int {
        return documentsLists.size
    }

    fun clearSelection() {
        // Flags are reset on the model objects themselves, and then every row is rebound.
        documentsLists.forEach {
            if(it.isSelected) it.isSelected = false
        }
        getSelectedItems().clear()
        notifyDataSetChanged()
    }


}
