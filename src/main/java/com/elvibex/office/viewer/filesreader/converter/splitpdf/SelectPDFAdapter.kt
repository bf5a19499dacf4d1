/*
 * Lists PDF documents in a RecyclerView, each row showing a fixed PDF icon, the title, the date
 * and size, and the parent folder name, and passing the position and model to the callback when
 * tapped. Two list references are kept: documentsLists is what is displayed, and allDocuments is
 * the full set that filtering searches. getFilter replaces only the displayed list with title
 * matches, while updatePdfFiles points both references at the same new list. Selection state lives
 * on each model's isSelected flag rather than in the adapter.
 */
package com.elvibex.office.viewer.filesreader.converter.splitpdf

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.databinding.PdfMergeItemsBinding
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.bumptech.glide.Glide

import java.io.File

import kotlinx.coroutines.runBlocking

class SelectPDFAdapter(
    private var documentsLists: ArrayList<DocumentFilesModel>,
    private val context: Activity,
    private val OnItemClick: OnItemClick
) :
    RecyclerView.Adapter<SelectPDFAdapter.ImageViewHolder>(), Filterable {

    private var onItemClick = OnItemClick

    /**
     * Starts as the same list object as documentsLists; filtering reassigns only documentsLists,
     * so this keeps the full set for later queries.
     */
    private var allDocuments = documentsLists

    inner class ImageViewHolder(private val binding: PdfMergeItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pdfModel: DocumentFilesModel) {

            Glide.with(context)
                .load(R.drawable.iv_pdf)
                .override(binding.ivIcon.layoutParams.width, binding.ivIcon.layoutParams.height)
                .centerCrop()
                .into(binding.ivIcon)

            binding.tvTitle.text = pdfModel.title

            val mainSize = DocumentFilesHelper.getDate(pdfModel.date)+" "+pdfModel.size

            binding.tvDateSize.text = mainSize
            inflateParentDirectoryName(pdfModel.getAbsPath)
            binding.root.setOnClickListener {
                onItemClick.onFileClick(adapterPosition, pdfModel)
            }
        }


        /**
         * Shows the name of the file's immediate parent directory; a bare name such as "a.pdf" has
         * a null parentFile, so the fixed label "Documents" is shown instead.
         */
        private fun inflateParentDirectoryName(absPath: String) {
            val realPath = File(absPath)
            val currentFolder = realPath.parentFile
            val folderName = currentFolder?.name
            val mContainingDir: String?
            if (folderName != null) {

                mContainingDir = folderName

                binding.tvFolderName.text = mContainingDir
            } else {
                binding.tvFolderName.text = "Documents"
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            PdfMergeItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The selection checkbox is hidden on every row this adapter creates, so isSelected is
        // never visible in a row.
        binding.cbSelected.visibility = View.GONE
        return ImageViewHolder(binding)

    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
       documentsLists?.let {
            val item = it[position]
            holder.bind(item)
        }
    }

    fun getSelectedItemsCount(): Int {
        return getSelectedItems().size
    }

    /**
     * Builds a fresh list on each call from the currently displayed models whose isSelected flag
     * is set, so items hidden by a filter are not counted.
     */
    fun getSelectedItems(): ArrayList<DocumentFilesModel> {
        return documentsLists.filter { it.isSelected }.toCollection(ArrayList())
    }

    override fun getItemCount(): Int = documentsLists.size

    /**
     * Clears the flag only on displayed models and then redraws every row; models hidden by the
     * current filter keep their flag.
     */
    fun clearSelection() {
        documentsLists.forEach { if (it.isSelected) it.isSelected = false }
        getSelectedItems().clear()
        notifyDataSetChanged()
    }

    /**
     * Matches the query as a case-insensitive substring of the title over the full list; an empty
     * query matches every item.
     */
    private suspend fun filterList(query: String): List<DocumentFilesModel> {
        return allDocuments.filter { item ->
            item.title.contains(query, ignoreCase = true)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Leading and trailing spaces are dropped, so "  report " matches titles
                // containing "report".
                val filterPattern = constraint.toString().trim()
                // performFiltering runs on the Filter's worker thread, and runBlocking waits there
                // for the suspend result.
                val filteredList = runBlocking { filterList(filterPattern) }

                return FilterResults().apply {
                    values = filteredList
                }
            }


            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The filtered result replaces only the displayed list; allDocuments is left
                // untouched.
                documentsLists = results?.values as ArrayList<DocumentFilesModel>
                notifyDataSetChanged()
            }
        }
    }


    fun updatePdfFiles(newPdfFiles: List<DocumentFilesModel>) {
        // The new list becomes both the displayed and the full list, so any earlier filter is
        // discarded.
        documentsLists = newPdfFiles as ArrayList<DocumentFilesModel>
        allDocuments = documentsLists
        notifyDataSetChanged()
    }
}
