/*
 * Shows a RecyclerView list of document rows, each with a type icon, a title, a date-and-size line
 * and a favourite icon, and opens a menu for each row. The adapter reads from documentsLists,
 * which updateData refills in place and getAdapterList returns as the same list object. Binding a
 * row starts a background favourite lookup and sets click handlers that either call the listeners
 * passed in or open a bottom sheet. PDFs get a sheet that adds print, merge and split; other types
 * get a sheet with only info, rename, share and delete. Info, rename and delete open AlertDialogs
 * from inflated layouts; delete only reports the choice through OnDeleteClick, while share, print
 * and rename run on the IO dispatcher.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.elvibex.office.viewer.filesreader.databinding.CustomDocsBottomShettLayoutBinding
import com.elvibex.office.viewer.filesreader.databinding.CustomItemsDocumentsLayoutBinding
import com.elvibex.office.viewer.filesreader.databinding.CustomPdfBottomSheetLayoutBinding
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.interfaces.DocClickListener
import com.elvibex.office.viewer.filesreader.interfaces.OnDeleteClick
import com.elvibex.office.viewer.filesreader.interfaces.favIconDocumentsListener
import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list is held by reference, so the caller and this adapter share one ArrayList. The info and
 * delete dialogs cast context to Activity, so a non-Activity context makes those entries throw
 * ClassCastException.
 */
class LoadDocumentsAdapter(
    val context: Context,
    var documentsLists: ArrayList<DocumentFilesModel>,
    private val onDocClick: DocClickListener,
    private val favIconDocumentsListeners: favIconDocumentsListener,
    private val onDeleteClick: OnDeleteClick
) :
    RecyclerView.Adapter<LoadDocumentsAdapter.ViewHolder>() {
    /**
     * Row taps and favourite taps go through these copies of the constructor listeners, not
     * through the constructor parameters.
     */
    private var onItemClick: DocClickListener = onDocClick
    private var favIconDocumentsListener: favIconDocumentsListener = favIconDocumentsListeners

    /**
     * A holder is rebound many times as views are recycled, so every listener set in bind replaces
     * the one left by the item the view showed before.
     */
    inner class ViewHolder(val binding: CustomItemsDocumentsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(documentsModel: DocumentFilesModel) {
            // The favourite lookup runs in a new IO scope. It gets this holder, the model and the
            // adapter, and bind returns without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                loadFavouriteState(this@ViewHolder,documentsModel,this@LoadDocumentsAdapter)
            }
            // The type icon is set from the MIME type first; the title and date-and-size text
            // follow.
            initIcon(documentsModel.mimeType, binding, documentsModel)

            binding.tvTitle.setText(documentsModel.title).toString()
            // The second line is the date formatted by DocumentFilesHelper.getDate, one space,
            // then the size string as stored in the model.
            binding.tvDateSize.setText(StringBuilder().append(DocumentFilesHelper.getDate(documentsModel.date)).append(" ").append(documentsModel.size)).toString()


            binding.root.setOnClickListener {
                // layoutPosition is read when the tap happens, not when the row is bound, so the
                // callback gets the row's current position. NO_POSITION drops the tap.
                val pos = layoutPosition.takeIf { it != RecyclerView.NO_POSITION }
                pos?.let { onItemClick.onDockClick(it) }
            }
            binding.ivFavourites.setOnClickListener {
                // The listener receives the position, this row's binding and the model, so it can
                // change this row's favourite icon in place.
                favIconDocumentsListener.onFavIconClick(adapterPosition , binding ,documentsModel)
            }

            binding.ivMoreDotted.setOnClickListener {

                // This is an exact string match. Only "application/pdf" gets the PDF sheet; every
                // other type, including unknown ones, gets the docs sheet.
                if (documentsModel.mimeType == "application/pdf") {
                    val bottomSheetDialog = BottomSheetDialog(context)
                    // Inside this branch the local binding hides the row binding and refers to the
                    // sheet layout.
                    val binding = CustomPdfBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
                    bottomSheetDialog.setContentView(binding.root)

                    // Optionally, customize the background or other properties
                    bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // adapterPosition is read when the menu opens. The sheet keeps that value and
                    // passes it to the delete path unchanged.
                    initPDFDataInflate(
                        documentsModel.mimeType,
                        binding,
                        documentsModel,
                        bottomSheetDialog,
                        adapterPosition
                    )
                    bottomSheetDialog.show()

                }else{
                    val bottomSheetDialog = BottomSheetDialog(context)
                    // As in the PDF branch, this local binding hides the row binding.
                    val binding = CustomDocsBottomShettLayoutBinding.inflate(LayoutInflater.from(context))
                    bottomSheetDialog.setContentView(binding.root)

                    // Optionally, customize the background or other properties
                    bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // This sheet has info, rename, share and delete, but no print, merge or split.
                    initDocsDataInflate(
                        documentsModel.mimeType,
                        binding,
                        documentsModel,
                        bottomSheetDialog,
                        adapterPosition
                    )
                    bottomSheetDialog.show()
                }
            }
        }

        /**
         * Switches to IO and returns checkFavorite's answer for the title. Because it suspends, it
         * can only be called from a coroutine.
         */
        suspend fun isFavorite(title: String): Boolean {
            return withContext(Dispatchers.IO) {
                checkFavorite(this@LoadDocumentsAdapter, title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false applies the parent's layout params; RecyclerView
        // attaches the view itself.
        val binding = CustomItemsDocumentsLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    //*****************  change color of favourite icon on documents ***********************
    internal fun changeFavouriteImgColorMType(
        mimeType: String,
        iv: ImageView,
        isFavorites: Boolean,
        binding: CustomItemsDocumentsLayoutBinding
    ) {

        // Favourited rows get the blue icon tinted by file type. Other rows get the plain icon
        // with the filter set to null, which removes a tint left by an earlier row on a recycled
        // view. iv supplies only the Context; binding.ivFavourites is the view that changes.
        if (isFavorites) {
            binding.ivFavourites.setImageResource(R.drawable.iv_favourite_blue_list)

            // The old binary and the OOXML MIME types of each family share one color. For example,
            // both msword and wordprocessingml give docsColor, and something like "image/png"
            // falls to allColor.
            val colorResId =
                when (mimeType) {
                    "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> R.color.docsColor
                    "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.color.pptColor
                    "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.color.xlsColor
                    "text/plain" -> R.color.txtColor
                    "application/pdf" -> R.color.pdfColor
                    else -> R.color.allColor
                }
            val color = ContextCompat.getColor(iv.context, colorResId)
            // SRC_ATOP paints the color only where the drawable is opaque, so the icon keeps its
            // shape and takes the file-type color.
            binding.ivFavourites.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)


        } else {
            binding.ivFavourites.setImageResource(R.drawable.iv_favourite_list)
            binding.ivFavourites.colorFilter = null
        }
    }

    private fun getFile(documentsModel: DocumentFilesModel): File {

        val getParent =
            DocumentFilesHelper.getRealPathFromURI(context, documentsModel.fileUri)?.let { File(it) }?.parent
        val data =
            "".plus("/").plus(
                DocumentFilesHelper.getRealPathFromURI(
                    context, documentsModel.fileUri
                )?.let { DocumentFilesHelper.getFNameFromPath(it) }
            )
        return File(getParent, data)
    }

    private fun initDocsDataInflate(
        mimeType: String,
        binding: CustomDocsBottomShettLayoutBinding,
        documentsModel: DocumentFilesModel,
        bottomSheetDialog: BottomSheetDialog,
        pos: Int
    ) {

        // The sheet header uses the same MIME-to-icon table as initIcon. An unmatched type keeps
        // the image defined in the freshly inflated layout.
        when (mimeType) {
            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {

                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            else -> {
            }
        }
        binding.tvTitle.setText(documentsModel.title).toString()
        binding.tvDateSize.setText(
            StringBuilder().append(DocumentFilesHelper.getDate(documentsModel.date)).append(" ")
                .append(documentsModel.size)
        ).toString()

        // Each entry dismisses the sheet before it acts, so the next dialog or screen does not
        // open on top of the sheet.
        binding.conInfo.setOnClickListener {
            bottomSheetDialog.dismiss()
            initInfoDialog(documentsModel);

        }

        binding.conRename.setOnClickListener {
            bottomSheetDialog.dismiss()
            renamingDialog(documentsModel);
        }

        binding.conShare.setOnClickListener {
            bottomSheetDialog.dismiss()
            // shareDocument runs in a new IO scope with the adapter and the model, so the tap
            // handler returns at once.
            CoroutineScope(Dispatchers.IO).launch {
                shareDocument(this@LoadDocumentsAdapter , documentsModel)
            }
        }

        binding.conDelete.setOnClickListener {
            bottomSheetDialog.dismiss()
            // pos is the position captured when the sheet opened, not a fresh read.
            deleteFunction(documentsModel, pos);
        }
    }

    private fun initPDFDataInflate(
        mimeType: String,
        binding: CustomPdfBottomSheetLayoutBinding,
        documentsModel: DocumentFilesModel,
        bottomSheetDialog: BottomSheetDialog,
        pos:Int
    ) {

        // Same icon table as the docs sheet and the row; an unmatched type keeps the layout's
        // image.
        when (mimeType) {
            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {

                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            else -> {
            }
        }
        binding.tvTitle.setText(documentsModel.title).toString()
        binding.tvDateSize.setText(
            StringBuilder().append(DocumentFilesHelper.getDate(documentsModel.date)).append(" ")
                .append(documentsModel.size)
        ).toString()

        binding.conInfo.setOnClickListener {
            bottomSheetDialog.dismiss()
            initInfoDialog(documentsModel)
        }

        binding.conPrintPdf.setOnClickListener {
            bottomSheetDialog.dismiss()
            // printPdf runs in a new IO scope with the adapter and the model, and the tap handler
            // does not wait for it.
            CoroutineScope(Dispatchers.IO).launch {
                printPdf(this@LoadDocumentsAdapter , documentsModel)
            }
        }

        binding.conMergePdf.setOnClickListener {
            bottomSheetDialog.dismiss()
            val intent = Intent(context, MergePDFActivity::class.java)
            // Merge receives the path through the shared Constants.ABS_PATH field, which must be
            // set before startActivity. Split receives it as an Intent extra under
            // "selectedPdfFile".
            Constants.ABS_PATH = documentsModel.getAbsPath
            context.startActivity(intent)
        }

        binding.conSplitPdf.setOnClickListener {
            bottomSheetDialog.dismiss()
            val intent = Intent(context, SelectPritaRelActivity::class.java).apply {
                putExtra("selectedPdfFile", documentsModel.getAbsPath)
            }
            context.startActivity(intent)
        }

        binding.conRename.setOnClickListener {
            bottomSheetDialog.dismiss()
            renamingDialog(documentsModel)
        }

        binding.conShare.setOnClickListener {
            bottomSheetDialog.dismiss()
            CoroutineScope(Dispatchers.IO).launch {
                sharePdf(this@LoadDocumentsAdapter ,  documentsModel)
            }
        }

        binding.conDelete.setOnClickListener {
            bottomSheetDialog.dismiss()
            // Same delete path as the docs sheet, using the position captured when this sheet
            // opened.
            deleteFunction(documentsModel, pos);

        }
    }

    private fun deleteFunction(documentsModel: DocumentFilesModel, pos: Int) {

        // Asks for confirmation using trash_dialog_layout. The adapter never removes anything from
        // documentsLists itself; removing the row is left to the OnDeleteClick receiver.
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = (context as Activity).getLayoutInflater()
        val dialogView: View = inflater.inflate(R.layout.trash_dialog_layout, null)
        builder.setView(dialogView)

        val dialog = builder.create()
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val button1 = dialogView.findViewById<Button>(R.id.btnYes)
        val button2 = dialogView.findViewById<Button>(R.id.btnNo)
        // Only the Yes button forwards the action. It closes the dialog first, then passes pos and
        // the model to onDeleted.
        button1.setOnClickListener { view ->
            dialog.dismiss()

            onDeleteClick.onDeleted(pos, documentsModel)

        }
        // No closes the dialog without calling any listener.
        button2.setOnClickListener { view -> dialog.dismiss() }
        dialog.show()
    }

    private fun initInfoDialog(documentsModel: DocumentFilesModel) {
        // Fills the info layout with the title, the date formatted by getDate, the size string and
        // getAbsPath. Okay only closes the dialog.
        val builder = AlertDialog.Builder(context)
        val inflater = (context as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.info_dialog_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
        val txtDate = dialogView.findViewById<TextView>(R.id.txtDate)
        val txtSize = dialogView.findViewById<TextView>(R.id.txtSize)
        val txtPath = dialogView.findViewById<TextView>(R.id.txtPath)
        val btnOkay = dialogView.findViewById<AppCompatButton>(R.id.conOkay)
        txtTitle.text = documentsModel.title
        txtDate.text = DocumentFilesHelper.getDate(documentsModel.date)
        txtSize.text = documentsModel.size
        txtPath.text = documentsModel.getAbsPath
        btnOkay.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun renamingDialog(documentsModel: DocumentFilesModel) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)

        // Inflated with a null parent, so the root's layout params come from the dialog, not from
        // a parent view.
        val dialogView = inflater.inflate(R.layout.rename_popup_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val etName = dialogView.findViewById<EditText>(R.id.etName)
        val btnRename = dialogView.findViewById<Button>(R.id.btnRename)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val clearButton = dialogView.findViewById<ImageView>(R.id.clearButton)

        // The field starts with the model's title, so the user edits the current name rather than
        // typing from blank.
        etName.setText(documentsModel.title);
        // The parent folder is taken from getAbsPath once, when the dialog opens, and later handed
        // to renameFile.
        val parentDir = File(documentsModel.getAbsPath).getParentFile()
        // The extension comes from the MIME type, not from the old file name, and is passed
        // separately from the typed name. For example, an "application/msword" file renamed to
        // "Report" is given "doc". Unknown types get "txt".
        val extension = when (documentsModel.mimeType) {
            "application/pdf" -> "pdf"
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> "pptx"
            "application/vnd.ms-powerpoint" -> "ppt"

            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "docx"
            "application/vnd.ms-excel" -> "xls"
            "text/plain" -> "txt"
            "application/msword" -> "doc"
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> "xlsx"
            else -> "txt"
        }

        btnRename.setOnClickListener {
            val newName = etName.text.toString().trim()
            // The input is trimmed first, so a name of only spaces is refused with a toast and the
            // dialog stays open.
            if (newName.isEmpty()) {
                Toast.makeText(context, "Please enter a file name", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // renameFile runs in a new IO scope, and the dialog is dismissed at once without
            // waiting for its result.
            CoroutineScope(Dispatchers.IO).launch {
                renameFile(this@LoadDocumentsAdapter, documentsModel, parentDir, newName, extension)
            }
            dialog.dismiss()
        }

        btnCancel.setOnClickListener { dialog.dismiss() }

        clearButton.setOnClickListener {
            // Clearing only empties the field; nothing is renamed until the rename button passes
            // the empty check.
            etName.text.clear()
        }
        dialog.show()
    }


    /**
     * Looks for a row in the MediaStore Files table on the "external" volume whose DATA column
     * equals path exactly, and returns null when none matches. The URI is the table URI with that
     * row's _ID appended.
     */
    internal fun getUriFromPath(path: String): Uri? {
        val contentResolver = context.contentResolver
        val contentUri = MediaStore.Files.getContentUri("external")
        // The projection asks only for _ID, and path is bound through the "=?" argument rather
        // than pasted into the selection string.
        val cursor = contentResolver.query(
            contentUri,
            arrayOf(MediaStore.Files.FileColumns._ID),
            MediaStore.Files.FileColumns.DATA + "=?",
            arrayOf(path),
            null
        )
        // use closes the cursor on both branches. A null cursor from query makes the whole
        // expression null.
        return cursor?.use {
            // Only the first matching row is used if more than one has the same DATA value.
            if (it.moveToFirst()) {
                Uri.withAppendedPath(
                    contentUri,
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                )
            } else {
                Log.d("RenameDebug", "getUriFromPath: File not found in MediaStore")
                null
            }
        }
    }

    private fun initIcon(
        mimeType: String,
        binding: CustomItemsDocumentsLayoutBinding,
        documentsModel: DocumentFilesModel
    ) {

        // Picks the row's type icon. Old and new Word and Excel types share the docs and xls
        // drawables.
        when (mimeType) {
            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {

                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            else -> {
            }
        }


    }

    /**
     * Rows whose path no longer exists on disk return before bind(). The recycled view is cleared
     * first, so it shows no text, icon or listeners from whatever item it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind checks the file on disk. A missing file's row stays in documentsLists and
        // still counts in getItemCount, but it is shown blank.
        if (documentsLists == null || documentsLists[position].getAbsPath == null || !File(
                documentsLists[position].getAbsPath
            ).exists()
        ) {
            holder.binding.tvTitle.text = ""
            holder.binding.tvDateSize.text = ""
            holder.binding.ivIcon.setImageDrawable(null)
            holder.binding.ivFavourites.setImageResource(R.drawable.iv_favourite_list)
            holder.binding.ivFavourites.colorFilter = null
            holder.binding.root.setOnClickListener(null)
            holder.binding.ivFavourites.setOnClickListener(null)
            holder.binding.ivMoreDotted.setOnClickListener(null)
            return
        }
        // bind sets text, icons and all three click listeners again for this model.
        holder.bind(documentsLists[position]);
    }

    override fun getItemCount(): Int {
        // Returns the list size, or 0 for an empty list.
        return if (documentsLists != null && documentsLists.size > 0) documentsLists.size else 0
    }

    /**
     * Returns the live list, not a copy, so the caller's changes alter what the adapter shows
     * after the next notify call.
     */
    fun getAdapterList(): ArrayList<DocumentFilesModel> {
        return documentsLists
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<DocumentFilesModel>?) {
        // The old rows are cleared before anything else. If newData is this same list, for example
        // the result of getAdapterList, it is already empty when addAll runs.
        documentsLists.clear()
        if (newData == null) {
            // A null argument leaves the list empty, and the method returns before the notify
            // call.
            return
        }
        documentsLists.addAll(newData)
        // Every row is redrawn, since no diff between the old and new items is computed.
        notifyDataSetChanged()
    }

}
