/*
 * Handles taps on a document row in one of two modes, fixed at construction. In the first mode it
 * passes the row's binding and item to the hosting fragment as a KeyedCallback. In the second it
 * builds a bottom-sheet action menu for the item, using a PDF layout or a general layout. Each
 * sheet button gets a DialogActionListener2 with an action code, and delete gets a
 * SelectActionListener that also carries the row position. The adapter's source must be a
 * FragmentActivity and its holders a Fragment implementing KeyedCallback, or the casts throw
 * ClassCastException.
 */
package app.files

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.FileItemBinding
import app.binding.PdfItemBinding
import callbacks.KeyedCallback
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.R

/**
 * The primary constructor is private, so mState only ever comes from the two constructors below: 0
 * for the row callback and 1 for the sheet. onClick treats any non-zero value as sheet mode.
 */
class FileItemClickListener private constructor(
    private val mFileAction: MediaAdapter,
    private val mViewHolder: DocumentViewHolder,
    private val mItem: DocumentFileModel,
    private val mState: Int
) : View.OnClickListener {

    /**
     * Argument order, not a flag, picks the mode: passing the adapter first gives state 0, the row
     * callback, and passing the item first gives state 1, the action sheet.
     */
    constructor(
        fileAction: MediaAdapter,
        viewHolder: DocumentViewHolder,
        fileItem: DocumentFileModel
    ) : this(fileAction, viewHolder, fileItem, 0)

    constructor(
        fileItem: DocumentFileModel,
        fileAction: MediaAdapter,
        viewHolder: DocumentViewHolder
    ) : this(fileAction, viewHolder, fileItem, 1)

    /**
     * Sheet mode inflates a new BottomSheetDialog and binding on every tap, and nothing is kept
     * between taps.
     */
    override fun onClick(view: View) {
        if (this.mState != 0) {
            // Show the actions sheet for the file
            val fileType = mItem.mimeType
            // Only an exact match with the PDF MIME string picks the PDF sheet; every other value
            // falls through to the general sheet.
            val isPDF = fileType == "application/pdf"
            val fileSize = mItem.size
            val fileDate = mItem.date
            val fileName = mItem.title

            if (isPDF) {
                val dialog = BottomSheetDialog(mFileAction.source as FragmentActivity)
                val binding: PdfItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mFileAction.source as FragmentActivity), R.layout.custom_pdf_bottom_sheet_layout, null as ViewGroup?, false
                )
                dialog.setContentView(binding.root)
                // ColorDrawable(0) is a fully transparent colour, so the dialog window draws
                // nothing behind the inflated layout and only the sheet's own background shows.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

                // The position is read when the sheet opens, not when delete is tapped.
                // RecyclerView returns NO_POSITION (-1) here if the holder is not bound to an
                // adapter row.
                val position = mViewHolder.adapterPosition

                when (fileType) {
                    "application/pdf" -> binding.ivIcon.setImageResource(R.drawable.pdf_icon)
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> binding.ivIcon.setImageResource(
                        R.drawable.ppt_icon
                    )
                    "application/vnd.ms-powerpoint" -> binding.ivIcon.setImageResource(R.drawable.ppt_icon)
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> binding.ivIcon.setImageResource(
                        R.drawable.docx_icon
                    )
                    "application/vnd.ms-excel" -> binding.ivIcon.setImageResource(R.drawable.xls_icon)
                    "text/plain" -> binding.ivIcon.setImageResource(R.drawable.txt_icon)
                    "application/msword" -> binding.ivIcon.setImageResource(R.drawable.docx_icon)
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> binding.ivIcon.setImageResource(
                        R.drawable.xls_icon
                    )
                }

                binding.tvTitle.text = fileName
                // Joins the formatted date and the size as given, with a single space between
                // them.
                binding.tvDateSize.text = "${DocumentUtils.formatDate(fileDate)} $fileSize"

                // Codes 3–8 map to details, open, merge, split, rename and share in
                // DialogActionListener2. 8 reaches its else branch.
                binding.conInfo.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 3))
                binding.conPrintPdf.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 4))
                binding.conMergePdf.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 5))
                binding.conSplitPdf.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 6))
                binding.conRename.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 7))
                binding.conShare.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 8))
                // Delete goes through SelectActionListener instead, with 0 here for the PDF sheet
                // and 1 for the general sheet below. It also receives the row position read above.
                binding.conDelete.setOnClickListener(SelectActionListener(dialog, mFileAction, mItem, position, 0))

                dialog.show()
                // Returning here keeps the general sheet below from being built as well.
                return
            }

            // Non-PDF files
            val dialog = BottomSheetDialog(mFileAction.source as FragmentActivity)
            val binding: FileItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mFileAction.source as FragmentActivity), R.layout.custom_docs_bottom_shett_layout, null as ViewGroup?, false
            )
            dialog.setContentView(binding.root)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

            val position = mViewHolder.adapterPosition

            when (fileType) {
                "application/pdf" -> binding.ivIcon.setImageResource(R.drawable.pdf_icon)
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> binding.ivIcon.setImageResource(
                    R.drawable.ppt_icon
                )
                "application/vnd.ms-powerpoint" -> binding.ivIcon.setImageResource(R.drawable.ppt_icon)
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> binding.ivIcon.setImageResource(
                    R.drawable.docx_icon
                )
                "application/vnd.ms-excel" -> binding.ivIcon.setImageResource(R.drawable.xls_icon)
                "text/plain" -> binding.ivIcon.setImageResource(R.drawable.txt_icon)
                "application/msword" -> binding.ivIcon.setImageResource(R.drawable.docx_icon)
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> binding.ivIcon.setImageResource(
                    R.drawable.xls_icon
                )
            }

            binding.tvTitle.text = fileName
            binding.tvDateSize.text = "${DocumentUtils.formatDate(fileDate)} $fileSize"

            // Codes 0, 1 and 2 select details, rename and share in DialogActionListener2. This
            // sheet has no open, merge or split rows.
            binding.conInfo.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 0))
            binding.conRename.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 1))
            binding.conShare.setOnClickListener(DialogActionListener2(dialog, mFileAction, mItem, 2))
            binding.conDelete.setOnClickListener(SelectActionListener(dialog, mFileAction, mItem, position, 1))

            dialog.show()
        } else {
            // Hand the row over to the fragment's callback
            val fileFragment = mFileAction.holders as Fragment
            val position = mViewHolder.adapterPosition
            (fileFragment as KeyedCallback).onEntry(mViewHolder.binding, mItem)
        }
    }

}
