/*
 * Shows documents as RecyclerView rows. Each row gets a fixed icon loaded through Glide, the
 * title, a size-and-date line and the parent folder name. Each bind attaches a click listener for
 * that row's document. Filtering goes through AdapterFilter, built around this adapter.
 * allDocuments keeps the list passed at construction, while documents is the list that is
 * displayed and counted.
 */
package app.pritarel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import androidx.appcompat.app.AppCompatActivity
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.binding.ItemCheckableBaseBinding
import app.docs.DocumentUtils
import app.filter.AdapterFilter
import app.offer.onetime.MultiClickListener
import com.bumptech.glide.Glide
import java.io.File

class DocumentsAdapter(
    var documents: ArrayList<DocumentFileModel>,
    private val context: AppCompatActivity,
    val presenter: AdapterPresenter
) : RecyclerView.Adapter<AdapterItemHolder>(), Filterable {

    /**
     * The presenter must itself be an AppCompatActivity, or construction throws
     * ClassCastException.
     */
    private val activity: AppCompatActivity = presenter as AppCompatActivity

    /** The list given at construction. Searches filter it, so a shorter query brings rows back. */
    val allDocuments = documents

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCheckableBaseBinding>(inflater, R.layout.pdf_merge_items, parent, false)
        // The checkable row layout is used here without selection, so its checkbox is hidden once
        // per created holder.
        binding.checkBox.isVisible = false
        return AdapterItemHolder(this, binding)
    }

    override fun onBindViewHolder(holder: AdapterItemHolder, position: Int) = with(holder) {
        val item     = documents[position]
        // Layout-param sizes are used rather than measured ones, so the decode size is known
        // before the view is laid out.
        val width    = binding.iconView.layoutParams.width
        val height   = binding.iconView.layoutParams.height

        Glide.with(adapter.context).asBitmap().load(R.drawable.iv_pdf)
            .override(width, height)
            .centerCrop()
            .into(binding.iconView)

        // 🔴 Filename
        binding.titleText.text = item.title

        // 🔴 Combine size and date in one line
        val size = item.size
        // The size is inserted exactly as stored on the item, followed by one space and the
        // formatted date.
        binding.subtitleText.text = "$size ${DocumentUtils.formatDate(item.date)}"

        // 🔴 Parent dir name, or "Documents"
        val folder = File(item.getAbsPath).parentFile?.name ?: "Documents"
        // A bare path such as report.pdf has no parent directory, so that row shows Documents.
        binding.detailText.text   = folder

        // The listener is rebuilt on every bind with the current item, so a recycled row acts on
        // the document it now shows.
        binding.root.setOnClickListener(MultiClickListener(adapter, this, item, 4))
        }

    /**
     * The row count follows the current documents list, not allDocuments.
     */
    override fun getItemCount() = documents.size

    /**
     * Each call builds a new filter object around this adapter.
     */
    override fun getFilter(): Filter = AdapterFilter(this@DocumentsAdapter, 3)
}
