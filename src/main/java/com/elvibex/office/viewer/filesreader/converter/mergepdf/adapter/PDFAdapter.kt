/*
 * Lists document models for choosing files to merge, drawing each row with a fixed PDF icon,
 * title, date and size, parent folder name and checkbox, and searches titles through `Filterable`.
 * Selection lives in each model's `isSelected` flag and is mirrored in the shared
 * `Constants.getMergeSelectionlist`; `toggleFileSelection` and `clearSelection` change both, and
 * toggling reports the new selected count to `onDocClick`. A row tap only forwards the model,
 * binding and position to `itemClickCallBack`, which decides what happens next. Filtering always
 * searches the list given at construction and replaces `documentsLists` with the matches.
 */
package com.elvibex.office.viewer.filesreader.converter.mergepdf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.databinding.PdfMergeItemsBinding
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.interfaces.DocClickListener
import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.bumptech.glide.Glide

import java.io.File

import kotlinx.coroutines.runBlocking

class PDFAdapter(
    private var documentsLists: ArrayList<DocumentFilesModel>,
    private val context: Context,
    private val onDocClick: DocClickListener,
    private val itemClickCallBack: (DocumentFilesModel, PdfMergeItemsBinding, Int) -> Unit,

    ) : RecyclerView.Adapter<PDFAdapter.ImageViewHolder>(), Filterable {

    private var onItemClick = onDocClick

    /**
     * Keeps the constructor's full list; `publishResults` reassigns `documentsLists` instead of
     * changing it, so this reference always holds every document for later searches.
     */
    private val allDocuments = documentsLists

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = PdfMergeItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val model = documentsLists[position]
        holder.bind(model, position)

    }

    fun getSelectedItemsCount(): Int {
        return getSelectedItems().size
    }

    /**
     * Returns a new list of the currently shown models whose `isSelected` flag is set;
     * `getSelectedItemsCount` is its size.
     */
    fun getSelectedItems():List<DocumentFilesModel> {
        synchronized(documentsLists) {
            return documentsLists.filter { it.isSelected }.toList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleFileSelection(filePath: String) {
        // Matches on absolute path within the current, possibly filtered, list; `pos` is null when
        // no shown model has that path.
        val pos = documentsLists.find { it.getAbsPath == filePath }
        pos?.apply { isSelected = !isSelected }

        // Rebinds all rows so each checkbox shows the flipped flag.
        notifyDataSetChanged()
        if (Constants.getMergeSelectionlist.contains(pos)) {
            Constants.getMergeSelectionlist.remove(pos)

        } else {
            // With no match, `contains(null)` finds nothing and the elvis returns here, so the
            // shared list is unchanged and the listener is not called.
            Constants.getMergeSelectionlist.add(pos ?: return)
        }
        // Reports how many shown models are selected, e.g. 3 after toggling the third file on.
        onItemClick.onDockClick(getSelectedItemsCount())

    }


    override fun getItemCount(): Int {
        return documentsLists.size
    }
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Clears flags only on the models currently shown, while the shared selection list is
        // emptied entirely.
        for (pos in documentsLists) {
            if (pos.isSelected) {
                pos.apply {
                    isSelected = false
                }

            }
        }
        Constants.getMergeSelectionlist.clear()
        notifyDataSetChanged()


    }

    /**
     * Declared `inner` so binding can use the adapter's `context` and `itemClickCallBack`.
     */
    inner class ImageViewHolder(private val binding: PdfMergeItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(pdfModel: DocumentFilesModel, position: Int) {
            try {
                Glide.with(context)
                    .load(R.drawable.iv_pdf)
                    .override(
                        binding.ivIcon.layoutParams.width,
                        binding.ivIcon.layoutParams.height
                    )
                    .centerCrop()
                    .into(binding.ivIcon)
            } catch (support: Exception) {

                Glide.with(context)
                    .load(R.drawable.iv_pdf)
                    .override(
                        binding.ivIcon.layoutParams.width,
                        binding.ivIcon.layoutParams.height
                    )
                    .centerCrop()
                    .into(binding.ivIcon)
            }


            binding.tvTitle.text = pdfModel.title
            // Date text comes from `DocumentFilesHelper.getDate`; size is appended as stored,
            // after a space.
            binding.tvDateSize.text =
                "${DocumentFilesHelper.getDate(pdfModel.date)} ${pdfModel.size}"
            inflateParentDirectoryName(pdfModel.getAbsPath)
            binding.cbSelected.isChecked = pdfModel.isSelected

            // The bind-time position is captured here, so it stays as it was until the row is
            // bound again.
            binding.root.setOnClickListener {
                itemClickCallBack(pdfModel,   binding, position)
            }


        }

        private fun inflateParentDirectoryName(absPath: String) {
            // A path with no parent part, such as "report.pdf", has a null `parentFile` and falls
            // through to "Documents".
            File(absPath).parentFile?.name?.let {
                binding.tvFolderName.text = it
            } ?: run {
                binding.tvFolderName.text = "Documents"
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Trimming makes " report " and "report" give the same matches.
                val query = constraint.toString().trim()
                // `performFiltering` runs off the main thread, so blocking here does not stall the
                // UI; `filterList` never suspends, so it finishes inline.
                val filteredList = runBlocking { filterList(query) }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the backing list, so later selection works on this narrowed result.
                documentsLists = results?.values as ArrayList<DocumentFilesModel>
                notifyDataSetChanged()
            }

        }

    }

    private suspend fun filterList(query: String): List<DocumentFilesModel> {
        // Case-insensitive substring match on titles, e.g. "rep" matches "Annual Report"; an empty
        // query matches every title. Because it always starts from `allDocuments`, a shorter query
        // widens the results again.
        return allDocuments.filter { it.title.contains(query, ignoreCase = true) }

    }
}
