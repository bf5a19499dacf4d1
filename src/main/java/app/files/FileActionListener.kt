/*
 * Builds and shows a new BottomSheetDialog on every menu tap, so no sheet state carries over
 * between taps. Each sheet button gets a new ItemActionListener or PageActionListener carrying a
 * numeric action code. The PDF and non-PDF sheets share the icon, title and date-size setup. They
 * differ in layout, in the buttons they offer and in the codes they pass. The star tap does no UI
 * work itself and hands the row binding to an IO coroutine.
 */
package app.files

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.FileItemBinding
import app.binding.PdfItemBinding
import app.docs.DocumentUtils
import app.favourites.tasks.prepareDocumentOpen
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Recents row handler. Kind 0 (the star) toggles the favourite; kind 1 shows the bottom-sheet menu
 * for the item.
 */
class FileActionListener private constructor(
    private val kind: Int,
    private val item: FileEntry,
    private val adapter: FileListAdapter,
    private val holder: DocumentAdapterViewHolder
) : View.OnClickListener {

    constructor(adapter: FileListAdapter, position: Int, holder: DocumentAdapterViewHolder, item: FileEntry) : this(0, item, adapter, holder)

    constructor(item: FileEntry, adapter: FileListAdapter, holder: DocumentAdapterViewHolder) : this(1, item, adapter, holder)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = adapter.recentsFragment
                // The star toggles the favourite. Without a recents fragment the click does nothing.
                if (fragment != null) {
                    val itemBinding = holder.binding
                    val itemRef = item
                    // Binding and item are captured first, then the favourite toggle runs in an IO
                    // coroutine.
                    CoroutineScope(Dispatchers.IO).launch {
                        // The fragment is both the receiver and an argument. This coroutine runs
                        // on IO, so any view change made through the binding has to switch back to
                        // the main thread.
                        fragment.prepareDocumentOpen(
                            itemRef,
                            fragment,
                            itemBinding
                        )
                    }
                }
            }
            1 -> {
                // PDFs get their own sheet layout with print, merge and split actions. Every other
                // type shares the shorter docs sheet.
                if (item.docType == "application/pdf") {
                    val fileAdapter = adapter
                    // The sheet is built with the adapter's context, so it lives in whatever
                    // window that context belongs to.
                    val dialog = BottomSheetDialog(fileAdapter.context)
                    val ic_inflater = LayoutInflater.from(fileAdapter.context)
                    // A null parent with attachToRoot false leaves the root view detached, so
                    // setContentView can take it.
                    val c_binding = DataBindingUtil.inflate<PdfItemBinding>(ic_inflater, R.layout.custom_pdf_bottom_sheet_layout, null, false)
                    dialog.setContentView(c_binding.root)
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows around the sheet.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    // In this branch docType already equals the PDF type, so the block always runs
                    // and the icon always takes the pdf_icon case.
                    item.docType?.let { type ->
                        val adapterPosition = holder.adapterPosition
                        val shape = c_binding.ivIcon
                        when (type) {
                            "application/pdf" -> shape.setImageResource(R.drawable.pdf_icon)
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> shape.setImageResource(R.drawable.ppt_icon)
                            "application/vnd.ms-powerpoint" -> shape.setImageResource(R.drawable.ppt_icon)
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> shape.setImageResource(R.drawable.docx_icon)
                            "application/vnd.ms-excel" -> shape.setImageResource(R.drawable.xls_icon)
                            "text/plain" -> shape.setImageResource(R.drawable.txt_icon)
                            "application/msword" -> shape.setImageResource(R.drawable.docx_icon)
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> shape.setImageResource(R.drawable.xls_icon)
                        }
                        val title = item.docTitle
                        c_binding.tvTitle.text = title
                        val date = item.docDateAdded
                        // A null date skips formatting, and "null" starts the detail line.
                        val dateText = if (date != null) {
                            DocumentUtils.formatDate(date.toLong())
                        } else null
                        // Date text D and size S become "D S". A null docSize also prints as
                        // "null".
                        val details = dateText + " " + item.docSize
                        c_binding.tvDateSize.text = details
                        val itemPosition = adapterPosition
                        // Info here uses ItemActionListener code 2, while the docs sheet uses code
                        // 0 for the same button.
                        c_binding.conInfo.setOnClickListener( ItemActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                itemPosition,
                                2
                            ))
                        // Print, merge, split and share take no position. Only info, rename and
                        // delete receive it.
                        c_binding.conPrintPdf.setOnClickListener(ItemActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                3
                            ))
                        // ItemActionListener codes in this sheet run 3 print, 4 merge, 5 split and
                        // 6 share. The docs sheet uses 1 for share.
                        c_binding.conMergePdf.setOnClickListener(ItemActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                4
                            ))
                        c_binding.conSplitPdf.setOnClickListener(ItemActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                5
                            ))
                        c_binding.conShare.setOnClickListener(ItemActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                6
                            ))
                        c_binding.conRename.setOnClickListener(PageActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                itemPosition,
                                3
                            ))
                        // Delete here is PageActionListener code 0, against code 2 in the docs
                        // sheet.
                        c_binding.conDelete.setOnClickListener(PageActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                itemPosition,
                                0
                            ))
                        dialog.show()
                    }
                } else {
                    // The non-PDF sheet offers only info, rename, share and delete.
                    val fileAdapter = adapter
                    val dialog = BottomSheetDialog(fileAdapter.context)
                    val ic_inflater = LayoutInflater.from(fileAdapter.context)
                    // Inflation follows the PDF sheet but uses the docs layout and
                    // FileItemBinding.
                    val c_binding = DataBindingUtil.inflate<FileItemBinding>(ic_inflater, R.layout.custom_docs_bottom_shett_layout, null, false)
                    dialog.setContentView(c_binding.root)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    // Unlike the PDF branch, docType here may be null. In that case the whole
                    // block, including the show call, is skipped.
                    item.docType?.let { type ->
                        val adapterPosition = holder.adapterPosition
                        val shape = c_binding.ivIcon
                        // An unlisted MIME type matches no case and keeps whatever icon the layout
                        // defines.
                        when (type) {
                            "application/pdf" -> shape.setImageResource(R.drawable.pdf_icon)
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> shape.setImageResource(R.drawable.ppt_icon)
                            "application/vnd.ms-powerpoint" -> shape.setImageResource(R.drawable.ppt_icon)
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> shape.setImageResource(R.drawable.docx_icon)
                            "application/vnd.ms-excel" -> shape.setImageResource(R.drawable.xls_icon)
                            "text/plain" -> shape.setImageResource(R.drawable.txt_icon)
                            "application/msword" -> shape.setImageResource(R.drawable.docx_icon)
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> shape.setImageResource(R.drawable.xls_icon)
                        }
                        val title = item.docTitle
                        c_binding.tvTitle.text = title
                        val date = item.docDateAdded
                        val dateText = if (date != null) {
                            DocumentUtils.formatDate(date.toLong())
                        } else null
                        val details = dateText + " " + item.docSize
                        c_binding.tvDateSize.text = details
                        // As in the PDF sheet, info, rename and delete get the position read at
                        // tap time, while share gets none.
                        val itemPosition = adapterPosition
                        c_binding.conInfo.setOnClickListener(ItemActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                itemPosition,
                                0
                            ))
                        // Rename here goes through PageActionListener code 1, the PDF sheet's
                        // through PageActionListener code 3.
                        c_binding.conRename.setOnClickListener( PageActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                itemPosition,
                                1
                            ))
                        c_binding.conShare.setOnClickListener(ItemActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                1
                            ))
                        c_binding.conDelete.setOnClickListener(PageActionListener(
                                dialog,
                                fileAdapter,
                                item,
                                itemPosition,
                                2
                            ))
                        // Because show sits inside let, a row with a null docType gets a built
                        // sheet that is never displayed.
                        dialog.show()
                    }
                }
            }
        }
    }
}
