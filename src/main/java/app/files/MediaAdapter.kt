/*
 * Drives a RecyclerView in one of two modes fixed by the constructor used. Mode 0 lists document
 * models held in selected and opens delete, info and rename dialogs on the activity stored in
 * source. Mode 1 shows image paths from source as thumbnails and tracks the picked ones in the
 * selected set. The same loosely typed fields hold different objects per mode, so each method
 * casts them by mode, and the dialog methods work only in mode 0. In mode 1 every pick goes
 * through toggleSelection, which keeps AppState's path list, count and order numbers in step with
 * the set, redraws all rows and then fires the callback.
 */
package app.files

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.elvibex.office.viewer.filesreader.R
import app.consent.ConsentCallback
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.imagepdf.LongClickListener
import app.imagepdf.PdfPageViewHolder
import app.pdf.ActionClickListener
import app.pdf.ClearTextClickListener
import app.pdf.DismissDialogClickListener
import app.pdf.RenameClickListener
import app.offer.onetime.MultiClickListener
import app.binding.DocItemBinding
import callbacks.IntegerListener
import callbacks.ItemCallback
import callbacks.KeyedCallback
import app.docs.DocumentUtils
import app.docs.AppState
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.HashSet

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: document list, 1: image picker
    val mode: Int
    /**
     * In mode 0 this is the FragmentActivity that hosts the dialogs; in mode 1 it is the list of
     * image paths that the rows display.
     */
    @JvmField val source: Any
    /**
     * In mode 0 this is the ArrayList of documents shown; in mode 1 it is the HashSet of chosen
     * image paths. Each method casts it to the concrete type its mode uses.
     */
    val selected: MutableCollection<Any?>
    /**
     * In mode 1 this is the ConsentCallback invoked after each selection change; mode 0 stores a
     * Fragment here.
     */
    val onChange: Any
    /**
     * Mode 1 sets this to the parent's Context in onCreateViewHolder, and onBindViewHolder reads
     * colours through it; mode 0 stores a Fragment from the constructor.
     */
    var context: Any? = null
    /**
     * Mode 1 overwrites this with the most recently bound image holder; mode 0 stores a Fragment.
     */
    var holders: Any? = null

    /**
     * Shows the trash dialog. The yes button gets a DialogClickListener that carries this adapter,
     * the row position and the file, and the no button only dismisses. It requires a mode-0
     * adapter, because it casts source to FragmentActivity.
     */
    fun showDeleteDialog(position: Int, file: DocumentFileModel) {
        val activity = source as FragmentActivity
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val view: View =
            activity.layoutInflater.inflate(R.layout.trash_dialog_layout, null as? ViewGroup)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        val confirmButton: Button = view.findViewById(R.id.btnYes) as Button
        val cancelButton: Button = view.findViewById(R.id.btnNo) as Button
        confirmButton.setOnClickListener(
            DialogClickListener(
                dialog,
                this,
                position,
                file,
                2
            )
        )
        cancelButton.setOnClickListener(
            DismissDialogClickListener(
                dialog,
                15
            )
        )
        dialog.show()
    }

    /**
     * Fills the info dialog with the file's title, its date formatted by DocumentUtils.formatDate,
     * its size text and its absolute path; the okay button only dismisses. Like the other dialogs,
     * it requires mode 0.
     */
    fun showDocumentInfo(file: DocumentFileModel) {
        val activity = source as FragmentActivity
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val view: View =
            activity.layoutInflater.inflate(
                R.layout.info_dialog_layout,
                null as? ViewGroup
            )
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        val title: TextView =
            view.findViewById(R.id.txtTitle) as TextView
        val date: TextView =
            view.findViewById(R.id.txtDate) as TextView
        val size: TextView =
            view.findViewById(R.id.txtSize) as TextView
        val path: TextView =
            view.findViewById(R.id.txtPath) as TextView
        val close: AppCompatButton =
            view.findViewById(R.id.conOkay) as AppCompatButton
        title.setText(file.title)
        date.setText(DocumentUtils.formatDate(file.date))
        size.setText(file.size)
        path.setText(file.getAbsPath)
        close.setOnClickListener(
            DismissDialogClickListener(
                dialog,
                14
            )
        )
        dialog.show()
    }

    /**
     * Image-picker mode. The adapter keeps the caller's own set as selected and adds to or removes
     * from it directly, so the caller sees every selection change in its set.
     */
    constructor(
        images: List<*>,
        selectedImages: HashSet<*>,
        onSelectionChanged: ConsentCallback
    ) : super() {
        this.mode = 1
        this.source = images
        this.selected = selectedImages as MutableCollection<Any?>
        this.onChange = onSelectionChanged
    }

    /**
     * Builds a RenameFileTask2 from the item, target directory, base name and extension; a null
     * extension makes the !! throw.
     */
    suspend fun renameCustomFile(item: DocumentFileModel, directory: File?, baseName: String, extension: String?) {
        RenameFileTask2(this, item, directory, baseName, extension!!)
    }

    /**
     * Replaces the document list's contents in place and redraws all rows; a null list leaves the
     * list empty. Because it casts selected to ArrayList, it belongs to mode 0.
     */
    fun replaceItems(list: List<*>?) {
        val items: ArrayList<Any?> =
            this.selected as ArrayList<Any?>
        items.clear()
        if (list == null) {
            notifyDataSetChanged()
            return
        } else {
            items.addAll(list as Collection<Any?>)
            notifyDataSetChanged()
        }
    }

    /**
     * Mode 0 counts the documents in selected; mode 1 counts every image path in source, not only
     * the chosen ones.
     */
    override fun getItemCount(): Int {
        when (mode) {
            0 -> return (selected as ArrayList<*>).size
            else -> return (source as List<*>).size
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        val items: Any? = this.selected
        when (mode) {
            0 -> {
                val fileHolder: DocumentViewHolder = holder as DocumentViewHolder
                val item: DocumentFileModel =
                    (items as ArrayList<*>).get(i) as DocumentFileModel
                // Each bind starts a new IO-dispatcher scope, so FavouriteStateLoader runs off the
                // main thread for this holder and item.
                val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
                scope.launch { FavouriteStateLoader(fileHolder, item, fileHolder.adapter).load() }
                val mime: String = item.mimeType
                // Old and new Office formats share one icon, for example both PowerPoint types map
                // to R.drawable.iv_ppt. Types not listed leave the icon untouched.
                val iconRes: Int? = when (mime) {
                    "application/pdf" -> R.drawable.iv_pdf
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.drawable.iv_ppt
                    "application/vnd.ms-powerpoint" -> R.drawable.iv_ppt
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> R.drawable.iv_docs
                    "application/vnd.ms-excel" -> R.drawable.iv_xls
                    "text/plain" -> R.drawable.iv_txt
                    "application/msword" -> R.drawable.iv_docs
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.drawable.iv_xls
                    else -> null
                }
                val iconView: ImageView = fileHolder.binding.ivIcon
                if (iconRes != null) {
                    iconView.setImageResource(iconRes)
                }
                fileHolder.binding.tvTitle.setText(item.title)
                // The subtitle joins the formatted date and the size text with a single space.
                val builder: StringBuilder = StringBuilder()
                val dateText: String = DocumentUtils.formatDate(item.date)
                builder.append(dateText)
                builder.append(" ")
                builder.append(item.size)
                val info: String = builder.toString()
                fileHolder.binding.tvDateSize.setText(info)
                val rowListener: ActionClickListener = ActionClickListener(6, fileHolder, fileHolder.adapter)
                fileHolder.binding.root.setOnClickListener(rowListener)
                val firstListener: FileItemClickListener = FileItemClickListener(fileHolder.adapter, fileHolder, item)
                fileHolder.binding.ivFavourites.setOnClickListener(firstListener)
                val secondListener: FileItemClickListener = FileItemClickListener(item, fileHolder.adapter, fileHolder)
                fileHolder.binding.ivMoreDotted.setOnClickListener(secondListener)
                return
            }
            else -> {
                val imageHolder: PdfPageViewHolder = holder as PdfPageViewHolder
                // Keeps the last bound holder in the shared field; the selected branch below
                // writes the order number through it, and at that point it is the holder just
                // bound.
                holders = imageHolder
                // In mode 1 each row shows the path string at position i in source.
                val imagePath: String = (source as List<*>).get(i) as String
                Glide.with(imageHolder.itemView).load(imagePath).into(imageHolder.thumbnail)
                imageHolder.itemView.setOnClickListener(
                    MultiClickListener(
                        this,
                        imagePath,
                        imageHolder,
                        i
                    )
                )
                imageHolder.itemView.setOnLongClickListener(
                    LongClickListener(
                        this,
                        imagePath,
                        imageHolder,
                        i
                    )
                )
                // A selected row shows its pick order from AppState.selectionOrder, which starts
                // at 1, or a blank if the path has no entry. For example, the third image picked
                // shows 3.
                if ((items as HashSet<*>).contains(imagePath)) {
                    val selectionIndex: Int? =
                        AppState.selectionOrder.get(
                            imagePath
                        ) as Int?
                    (holders as PdfPageViewHolder).pageNumber.setText(
                        (if (selectionIndex != null) selectionIndex.toString() else "") as CharSequence
                    )
                    imageHolder.pageNumber.setTextColor(
                        (context as Context).getColor(R.color.white)
                    )
                    imageHolder.pageNumber.setBackgroundResource(R.drawable.text_round)
                    imageHolder.itemLayout.visibility = View.VISIBLE
                } else {
                    // An unselected row clears its number and hides itemLayout. Both branches set
                    // text, colours and visibility because RecyclerView reuses holders from other
                    // positions.
                    imageHolder.pageNumber.setText("" as CharSequence)
                    imageHolder.pageNumber.setTextColor(
                        (context as Context).getColor(17170445)
                    )
                    imageHolder.pageNumber.setBackgroundColor(
                        (context as Context).getColor(17170445)
                    )
                    imageHolder.itemLayout.visibility = View.GONE
                }
                return
            }
        }
    }

    /**
     * The view type i is ignored; mode alone decides between a data-bound document row and a plain
     * image row.
     */
    override fun onCreateViewHolder(
        group: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val layoutInflater: LayoutInflater =
                    LayoutInflater.from(group.context)
                val inflate: DocItemBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.custom_items_documents_layout, group, false)
                return DocumentViewHolder(this, inflate)
            }
            else -> {
                // Stored for onBindViewHolder, which reads colours through it. RecyclerView
                // creates a holder before it binds one, so the field is set by then.
                context = group.context
                val inflate2: View =
                    LayoutInflater.from(group.context).inflate(
                        R.layout.item_images_layout, group, false
                    )
                return PdfPageViewHolder(inflate2)
            }
        }
    }

    /**
     * Pre-fills the name field with the current title. The RenameClickListener receives the file's
     * parent directory and an extension derived from its MIME type. The file path must have a
     * parent directory, or the !! below throws.
     */
    fun showRenameDialog(file: DocumentFileModel) {
        val activity = source as FragmentActivity
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val view: View =
            LayoutInflater.from(activity).inflate(
                R.layout.rename_popup_layout,
                null as? ViewGroup
            )
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        val fileNameInput: EditText =
            view.findViewById(R.id.etName) as EditText
        val renameButton: Button =
            view.findViewById(R.id.btnRename) as Button
        val cancelButton: Button =
            view.findViewById(R.id.btnCancel) as Button
        val clearButton: ImageView =
            view.findViewById(R.id.clearButton) as ImageView
        fileNameInput.setText(file.title)
        val currentDir: File? = File(file.getAbsPath).parentFile
        // For example, application/vnd.ms-excel gives xls, while any type not listed, including
        // text/plain or image/png, falls to txt.
        val extension: String = when (file.mimeType) {
            "application/pdf" -> "pdf"
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> "pptx"
            "application/vnd.ms-powerpoint" -> "ppt"
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "docx"
            "application/vnd.ms-excel" -> "xls"
            "application/msword" -> "doc"
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> "xlsx"
            else -> "txt"
        }
        renameButton.setOnClickListener(
            RenameClickListener(
                fileNameInput,
                this,
                dialog,
                file,
                currentDir!!,
                extension
            )
        )
        cancelButton.setOnClickListener(
            DismissDialogClickListener(
                dialog,
                16
            )
        )
        clearButton.setOnClickListener(
            ClearTextClickListener(
                fileNameInput,
                2
            )
        )
        dialog.show()
    }

    /**
     * Document-list mode. The three callbacks are stored as Fragments in context, holders and
     * onChange, so each must be a Fragment or its cast throws.
     */
    constructor(
        activity: FragmentActivity,
        files: ArrayList<*>,
        integerListener: IntegerListener,
        keyedCallback: KeyedCallback,
        itemCallback: ItemCallback
    ) : super() {
        this.mode = 0
        this.source = activity
        this.selected = files as MutableCollection<Any?>
        this.context = integerListener as Fragment
        this.holders = keyedCallback as Fragment
        this.onChange = itemCallback as Fragment
    }

    /**
     * Switches one image path between chosen and not chosen, in both the adapter's set and
     * AppState, and keeps the order numbers contiguous from 1.
     */
    fun toggleSelection(
        imageFile: String,
        holder: PdfPageViewHolder
    ) {
        if ((selected as HashSet<Any?>).contains(imageFile)) {
            selected.remove(imageFile)
            AppState.imagesPath.remove(imageFile)
            val selCount: Int = AppState.selectedCount
            // Order numbers are adjusted only while the count is positive.
            if (selCount > 0) {
                AppState.selectedCount = selCount - 1
                val removedIndex: Int? = AppState.selectionOrder.remove(imageFile)
                if (removedIndex != null) {
                    // Iterates over a copy of the keys, so writing back into selectionOrder cannot
                    // disturb the loop. For example, with A=1, B=2 and C=3, removing B leaves A=1
                    // and C=2, and the count drops to 2.
                    for (key in ArrayList(AppState.selectionOrder.keys)) {
                        val index: Int? = AppState.selectionOrder.get(key)
                        if (index != null && index > removedIndex) {
                            AppState.selectionOrder.put(key, index - 1)
                        }
                    }
                }
            }
        } else {
            selected.add(imageFile)
            AppState.imagesPath.add(imageFile)
            // The new count becomes this path's order number; for example, adding D after A=1 and
            // C=2 gives D=3.
            AppState.selectedCount = AppState.selectedCount + 1
            // Remember the position of this image in the selection order
            AppState.selectionOrder.put(imageFile, AppState.selectedCount)
        }
        // Redraws every row, because a removal can renumber rows other than the tapped one, and
        // then notifies the owner.
        notifyDataSetChanged()
        (onChange as ConsentCallback).invoke()
    }
}
