/*
 * Binds one list to a RecyclerView in one of two layouts, fixed by which constructor ran: merge
 * rows for ConvertPdfMergePdfActivity and split rows for SplittingFinalActivity. The mode picks
 * the holder type in onCreateViewHolder and the matching path in onBindViewHolder, so documents
 * must hold DocumentFileModel items in mode 0 and SplitData items in mode 1. Thumbnails are mostly
 * rendered on IO coroutines, and showThumbnail puts a finished bitmap into the row's image.
 * Selection state lives in each DocumentFileModel's isSelected flag, which the selection helpers
 * read and reset.
 */
package app.imagepdf

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseItemBinding
import app.binding.ItemPreviewBaseBinding
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.pdf.DialogClickListener
import app.pritarel.PageViewHolder2
import app.pritarel.SplitData
import app.pritarel.ThumbnailRenderLambda
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import com.bumptech.glide.Glide
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class DocumentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes the activity makes to the same list show after a notify call.
     */
    var documents: ArrayList<*>
    val activity: AppCompatActivity

    val mode: Int

    /*
        0: ConvertPdfMergePdfActivity
        1: SplittingFinalActivity
    */

    constructor(documentsLists: ArrayList<*>, activity: ConvertPdfMergePdfActivity) {
        this.mode = 0
        this.documents = documentsLists
        this.activity = activity
    }

    constructor(list: ArrayList<*>, activity: SplittingFinalActivity) {
        this.mode = 1
        this.documents = list
        this.activity = activity
    }


    /**
     * Unselects every item and redraws all rows. Items are cast to DocumentFileModel, so this
     * holds only for a mode 0 list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        for (document in documents) {
            if ((document as DocumentFileModel).isSelected) {
                document.isSelected = false
            }
        }
        getSelectedItems().clear()
        notifyDataSetChanged()
    }
    /**
     * Builds a new list of the selected items in list order, and an empty list when none are
     * selected. It has the same DocumentFileModel cast as clearSelection.
     */
    fun getSelectedItems(): ArrayList<Any?> {
        val selectedItems = ArrayList<Any?>()
        for (document in documents) {
            if ((document as DocumentFileModel).isSelected) {
                selectedItems.add(document)
            }
        }
        return selectedItems
    }

    /**
     * Both modes count every entry of documents.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> {
                documents.size
            }
            else -> {
                documents.size
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val holder = viewHolder as DocumentViewHolder
                val documentF = documents[position] as DocumentFileModel
                val adapter = holder.adapter
                // Rendering runs in its own IO coroutine, so binding does not wait for it and the
                // thumbnail appears later.
                CoroutineScope(Dispatchers.IO).launch { renderPdfThumbnail(documentF, adapter, holder) }

                val item = holder.binding
                item.duration.text = documentF.title
                val date = DocumentUtils.formatDate(documentF.date)
                val filePath = documentF.getAbsPath
                val file = File(filePath)
                val folderName = file.parentFile?.name
                // Shows the formatted date, a space and the model's size string; a file with no
                // parent folder gets the subtitle "Documents".
                item.titleText.text = "$date ${documentF.size}"
                item.subtitle.text = folderName ?: "Documents"
                item.badge.setOnClickListener(DialogClickListener(7, adapter, holder))
            }
            else -> {
                val holder = viewHolder as PageViewHolder2
                val split = documents[position] as SplitData
                val adapter = holder.adapter
                val binding = holder.binding
                val pages = split.pages
                try {
                    // Without a password the render goes to an IO coroutine. With one, the PDF is
                    // opened with that password and rendered right here on the binding thread.
                    if (AppState.password.isEmpty()){
                        CoroutineScope(Dispatchers.IO).launch { ThumbnailRenderLambda(split, adapter, holder).render() }
                    }else{
                        PDDocument.load(File(split.path), AppState.password).use { pdfDocument ->
                            val pdfDocumentM = PDFRenderer(pdfDocument)
                            // Page numbers are one-based, so pages [3, 5] renders page index 2. An
                            // empty pages list throws, and the catch below ignores that along with
                            // any load or render error.
                            Glide.with(adapter.activity as SplittingFinalActivity).load(pdfDocumentM.renderImage(pages[0]-1)).into(binding.leadingImage)
                        }
                    }
                }catch (e: Exception){}
                // Text is set after the try, so it appears even when the image fails.
                binding.subtitleText.text = split.name
                binding.titleText.text = ""
                binding.trailingImage.setOnClickListener(DialogClickListener(8, adapter, holder))
                // For pages [1, 4, 7] this gives "Pages: 1, 4, 7". An empty list leaves titleText
                // as "".
                val selectedPagesText = if (pages.isNotEmpty()) "Pages: ${pages.joinToString(", ", transform = { it.toString() })}" else ""
                if (selectedPagesText.isNotEmpty()) binding.titleText.text = selectedPagesText
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: BaseItemBinding = DataBindingUtil.inflate(
                    inflater, R.layout.selected_merged_items, parent, false
                )
                DocumentViewHolder(this, binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: ItemPreviewBaseBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_splitted_final, parent, false
                )
                PageViewHolder2(this, binding)
            }
        }
    }

    /**
     * Shows a rendered first page in the row's image: the thumbnail of a merge row, the leading
     * image of a split row.
     */
    fun showThumbnail(holder: RecyclerView.ViewHolder, bitmap: Bitmap) {
        // Holders of any other type are ignored.
        when (holder) {
            is DocumentViewHolder -> Glide.with(activity).load(bitmap).into(holder.binding.thumbnail)
            is PageViewHolder2 -> Glide.with(activity).load(bitmap).into(holder.binding.leadingImage)
        }
    }
}
