/*
 * Shows document entries as checkable rows in a RecyclerView on a PDF merge screen, with search
 * and bulk deselection. Rows are bound from documents, the list currently shown, while
 * allDocuments keeps the construction-time list that filtering starts from. Each bound row gets a
 * PDF icon loaded through Glide, the title, date and size, the parent folder name and a checkbox
 * state. Clicks on a row go to a DialogClickListener that is given the adapter, the document, the
 * holder and the position.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import app.binding.ItemCheckableBaseBinding
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.docs.AppState
import app.docs.DocumentUtils
import app.files.DialogClickListener
import app.filter.AdapterFilter
import app.pdf.PdfItemActionHandler
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.bumptech.glide.Glide
import java.io.File

class DocumentsAdapter(
    var documents: ArrayList<DocumentFileModel>,
    val activity: MergePDFActivity,
    val owner: MergePDFActivity,
    val selectionListener: PdfItemActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /** The list given at construction. Searches filter it, so a shorter query brings rows back. */
    val allDocuments = documents

    /**
     * Counts rows in documents, the shown list, so after a search it is the number of matches.
     */
    override fun getItemCount(): Int {
        return if (documents != null && documents.size > 0) {
            documents.size
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCheckableBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.pdf_merge_items, parent, false
        )
        return DocumentsHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates DocumentsHolder, so this cast holds.
        holder as DocumentsHolder
        if (documents != null) {
            with(holder) {
                // position indexes the shown list, so after filtering it is a position among the
                // matches, not in allDocuments.
                val document = documents[position]

                binding.apply {
                    try {
                        Glide.with(adapter.activity)
                            .asBitmap().load(R.drawable.iv_pdf)
                            .override(iconView.layoutParams.width, iconView.layoutParams.height)
                            .centerCrop()
                            .into(iconView)
                    } catch (e: Exception) {
                        // The same request is issued again when the first attempt throws
                        Glide.with(adapter.activity).asBitmap().load(R.drawable.iv_pdf).override(iconView.layoutParams.width, iconView.layoutParams.height).centerCrop().into(iconView)
                    }
                    titleText.text = document.title
                    // The subtitle is the formatted date, a space, then the document's size value.
                    subtitleText.text =
                        DocumentUtils.formatDate(document.date) + " " + document.size
                    // Uses only the name of the file's parent folder; a path with no parent folder
                    // shows the "Documents" label.
                    val path = File(document.getAbsPath).parentFile?.name
                    if (path != null) {
                        detailText.text = path
                    } else {
                        detailText.text = "Documents"
                    }
                    checkBox.isChecked = document.isSelected
                }

                // The listener keeps the position from bind time, so it is tied to the shown list
                // as it was then.
                binding.root.setOnClickListener(DialogClickListener(adapter, document, holder, position))
            }
        }
    }

    override fun getFilter(): Filter {
        return AdapterFilter(this, 2)
    }


    /**
     * Unchecks only the documents in the shown list; documents hidden by a search keep their flag,
     * while AppState.selectedFiles is emptied entirely.
     */
    fun clearSelection() {
        documents.forEach { doc ->
            if (doc.isSelected) {
                doc.isSelected = false
            }
        }
        AppState.selectedFiles.clear()
        // Every row is rebound because any of their checkboxes may have changed.
        notifyDataSetChanged()
    }

    fun getSelectedCount(): Int {
        // Counts checked rows while holding the monitor of the list object that documents refers
        // to at the time of the call.
        synchronized(documents) { return documents.count { it.isSelected } }
    }
}
