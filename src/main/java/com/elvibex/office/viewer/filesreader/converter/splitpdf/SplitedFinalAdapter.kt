/*
 * Lists split PDF outputs, each row showing a thumbnail of the output's first listed page, its
 * name, a "Pages: ..." line and a button that removes the entry. When Constants.myPassword is
 * empty, the thumbnail comes from PdfRendererHelper; otherwise PDFBox opens the file with that
 * password and renders the page. Removal edits the list instance passed to the constructor.
 */
package com.elvibex.office.viewer.filesreader.converter.splitpdf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.converter.mergepdf.model.PdfRendererHelper
import com.elvibex.office.viewer.filesreader.databinding.ItemSplittedFinalBinding
import com.elvibex.office.viewer.filesreader.models.Constants
import com.bumptech.glide.Glide
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer

import java.io.File

class SplitedFinalAdapter(private var list: ArrayList<splitdata>, private val context: Context) :
    RecyclerView.Adapter<SplitedFinalAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(private val binding: ItemSplittedFinalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: splitdata, position: Int) {
            try {
                if (Constants.myPassword.length==0) {
                    // One is subtracted before rendering, so page numbers in data.pages are
                    // 1-based; for example, page 3 renders index 2.
                    val image = PdfRendererHelper(context, File(data.path)).renderPage(data.pages[0]-1)

                    Glide.with(context).load(image).into(binding.ivIcon)
                } else {
                    val document: PDDocument = PDDocument.load(File(data.path), Constants.myPassword)
                    val renderer = PDFRenderer(document)
                    val image = renderer.renderImage(data.pages[0]-1)
                    // The document is closed as soon as the single page image is rendered, before
                    // the image is handed to Glide.
                    document.close()

                    Glide.with(context).load(image).into(binding.ivIcon)
                }
            }catch (e :Exception){

            }

            binding.tvTitle.text = data.name
            val sel = ""
            binding.tvPages.text = sel
            binding.ivRemoveSelection.setOnClickListener {
                // adapterPosition is read at click time, so earlier removals are accounted for;
                // getOrNull ignores a click whose position is out of range, such as -1.
                val item = list.getOrNull(adapterPosition)
                if (item != null) {
                    list.remove(item)
                    this@SplitedFinalAdapter.list = list
                    notifyItemRemoved(adapterPosition)
                    // Rebinds the rows after the removed one so their positions refresh; for
                    // example, removing position 1 of 4 leaves 3 items and rebinds 2 rows starting
                    // at 1.
                    notifyItemRangeChanged(adapterPosition, itemCount - adapterPosition)
                }

            }
            val text1 = formatSelectedPages(data.pages)
            if (text1.isNotEmpty()) {
                binding.tvPages.text = text1
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ItemSplittedFinalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)

    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item,position)
    }


    override fun getItemCount(): Int = list.size


    /**
     * For example, [1, 3, 5] gives "Pages: 1, 3, 5"; an empty list gives "", so tvPages keeps the
     * blank text set earlier.
     */
    fun formatSelectedPages(pages: List<Int>): String {
        if (pages.isEmpty()) return ""
        return "Pages: " + pages.joinToString(", ")
    }

}
