/*
 * Lists either recent documents or favourite documents in one RecyclerView, with showingFavourites
 * choosing which list binding and item count read. Each bound row gets an icon chosen by MIME
 * type, a title, a date-and-size line, and click listeners that capture this adapter and the
 * bind-time position. Those listeners call back into the show* methods here to open info,
 * delete-confirmation and rename dialogs. Every dialog follows the same pattern: inflate a layout
 * with context, which must be set and be an Activity, clear the window background, wire the
 * buttons to listener objects, then show it.
 */
package app.files

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.DocItemBinding
import app.docs.DocumentUtils
import app.filter.AdapterFilter
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.offer.onetime.MultiClickListener
import app.pdf.DismissDialogClickListener
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment

class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    lateinit var context: Context
    @JvmField var fragment: Fragment? = null
    /**
     * These two fields back the two modes. Whichever one showingFavourites selects must be set, or
     * the adapter reports zero rows and binds nothing.
     */
    @JvmField var recentItems: ArrayList<FileEntry>? = null
    var favouriteItems: ArrayList<AttachmentItem>? = null
    var recentsFragment: RecentsFragment? = null
    var favouriteFragment: FavouriteFragment? = null
    var recentsTab: RecentsFragment? = null
    var favouriteTab: FavouriteFragment? = null
    /**
     * This flag is read on every bind and count call, so flipping it moves all rows to the other
     * list the next time they are bound.
     */
    var showingFavourites: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: DocItemBinding = DataBindingUtil.inflate(inflater, R.layout.custom_items_documents_layout, parent, false)
        // There is a single view type and layout, shared by both modes.
        return DocumentAdapterViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as DocumentAdapterViewHolder
        // A null active list leaves the holder untouched. getItemCount already returns 0 in that
        // case, so this only guards the indexing below.
        val adapter = if (showingFavourites) favouriteItems else recentItems
        if (adapter == null) return

        if (showingFavourites) {
            val item = favouriteItems!![position]
            val mimeType = item.favType
            // A null type is bound as an empty string, which matches no icon case. The recycled
            // view therefore keeps whatever icon it last showed.
            bindFileIcon(mimeType ?: "", vh.binding)
            vh.binding.tvTitle.text = item.favTitle
            // Rows without a MIME type get no tint, details or listeners
            if (mimeType != null) {
                val favIcon = vh.binding.ivFavourites
                // Favourite rows always pass true, so the star is shown selected and tinted by
                // file type.
                setFileIconTint(mimeType, favIcon, true, favIcon)
                val date = item.favDateAdded?.let { DocumentUtils.formatDate(it.toLong()) }
                // A null favDateAdded leaves date null, and Kotlin's String?.plus writes it as the
                // text "null" before the size.
                vh.binding.tvDateSize.text = date + " " + item.favSize
                vh.binding.executePendingBindings()

                // This ItemClickListener overload takes the adapter first, while the recents
                // branch passes the position first.
                vh.binding.root.setOnClickListener(ItemClickListener(this, position))

                // Favorite toggle
                favIcon.setOnClickListener(RemoveItemClickListener(this, item, position))

                vh.binding.ivMoreDotted.setOnClickListener(MultiClickListener(item, this, vh, 2))
            }
        } else {
            // Recents mode
            val item = recentItems!![position]
            // Each bind starts a new coroutine on the IO dispatcher that runs FavouriteLoader with
            // this holder, item and adapter. The scope is not kept, so the job is not tied to the
            // holder's lifetime.
            CoroutineScope(Dispatchers.IO).launch { FavouriteLoader(vh, item, this@FileListAdapter) }

            bindFileIcon(item.docType ?: "", vh.binding)
            vh.binding.tvTitle.text = item.docTitle
            // When docDateAdded is null the date-size text is not set, so a recycled row keeps its
            // previous text.
            item.docDateAdded?.let {
                vh.binding.tvDateSize.text = "${DocumentUtils.formatDate(it.toLong())} ${item.docSize}"
            }
            vh.binding.executePendingBindings()

            vh.binding.root.setOnClickListener(ItemClickListener(position, this))

            // FileActionListener has two overloads told apart by argument order. The star gets the
            // position-taking one and the dotted menu gets the item-first one.
            vh.binding.ivFavourites.setOnClickListener(FileActionListener(this, position, vh, item))
            vh.binding.ivMoreDotted.setOnClickListener(FileActionListener(item, this, vh))
        }
    }

    override fun getItemCount(): Int {
        // For example, showingFavourites true with 4 favourite items gives 4, even if recentItems
        // holds 10; a null active list gives 0.
        return (if (showingFavourites) favouriteItems?.size else recentItems?.size) ?: 0
    }

    /**
     * Maps a MIME type to a drawable, with the old and Open XML Office types sharing one icon. An
     * unmatched type leaves the ImageView unchanged.
     */
    fun bindFileIcon(mimeType: String, binding: DocItemBinding) {
        when (mimeType) {
            "application/pdf" -> binding.ivIcon.setImageResource(R.drawable.pdf_icon)
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword" -> binding.ivIcon.setImageResource(R.drawable.docx_icon)
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-powerpoint" -> binding.ivIcon.setImageResource(R.drawable.ppt_icon)
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-excel" -> binding.ivIcon.setImageResource(R.drawable.xls_icon)
            "text/plain" -> binding.ivIcon.setImageResource(R.drawable.txt_icon)
        }
    }

    /**
     * Only isFavourite, mimeType and favIcon shape the result, and view supplies just the Context.
     * For example, application/vnd.ms-excel selects R.color.green, while image/png has no entry
     * and falls back to R.color.black.
     */
    fun setFileIconTint(mimeType: String, view: ImageView, isFavourite: Boolean, favIcon: ImageView) {
        if (isFavourite) {
            favIcon.setImageResource(R.drawable.star_selected)
            val colorResId = mapOf(
                "application/msword" to R.color.main_color,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to R.color.main_color,
                "application/vnd.ms-powerpoint" to R.color.orange,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" to R.color.orange,
                "application/vnd.ms-excel" to R.color.green,
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to R.color.green,
                "text/plain" to R.color.yellow,
                "application/pdf" to R.color.red
            )[mimeType] ?: R.color.black
            val colorInt = ContextCompat.getColor(view.getContext(), colorResId)
            // SRC_ATOP paints the colour only over the star's opaque pixels, so the star keeps its
            // shape.
            favIcon.setColorFilter(PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP))
        } else {
            favIcon.setImageResource(R.drawable.star_unselected)
            // Clearing the filter stops a recycled ImageView from keeping the tint of the
            // favourite row it last showed.
            favIcon.setColorFilter(null)
        }
    }

    /**
     * Fills the info layout from a recent entry. The favourite version below differs only in the
     * fields it reads and its dismiss code.
     */
    fun showFileInfoDialog(item: FileEntry) {
        val builder = AlertDialog.Builder(context)
        // The cast throws if context is not an Activity. context is lateinit, so reading it before
        // it is set also throws.
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.info_dialog_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvName = dialogView.findViewById<TextView>(R.id.txtTitle)
        val tvModifiedDate = dialogView.findViewById<TextView>(R.id.txtDate)
        val tvSizeType = dialogView.findViewById<TextView>(R.id.txtSize)
        val tvPath = dialogView.findViewById<TextView>(R.id.txtPath)
        val btnClose = dialogView.findViewById<AppCompatButton>(R.id.conOkay)

        tvName.text = item.docTitle
        tvModifiedDate.text = item.docDateAdded?.let { DocumentUtils.formatDate(it.toLong()) }
        tvSizeType.text = item.docSize
        tvPath.text = DocumentUtils.getDataPath(context, item.docUri?.let{ Uri.parse(it) })

        // Each dialog in this adapter passes its own integer to DismissDialogClickListener: 10
        // here, and 12, 11, 9, 13 and 8 in the others.
        btnClose.setOnClickListener(DismissDialogClickListener(dialog, 10))
        dialog.show()
    }

    fun showFavouriteInfoDialog(item: AttachmentItem) {
        val builder = AlertDialog.Builder(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.info_dialog_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvName = dialogView.findViewById<TextView>(R.id.txtTitle)
        val tvModifiedDate = dialogView.findViewById<TextView>(R.id.txtDate)
        val tvSizeType = dialogView.findViewById<TextView>(R.id.txtSize)
        val tvPath = dialogView.findViewById<TextView>(R.id.txtPath)
        val btnClose = dialogView.findViewById<AppCompatButton>(R.id.conOkay)

        tvName.text = item.favTitle
        tvModifiedDate.text = item.favDateAdded?.let { DocumentUtils.formatDate(it.toLong()) }
        tvSizeType.text = item.favSize
        tvPath.text = DocumentUtils.getDataPath(context, item.favUri?.let{ android.net.Uri.parse(it) })

        btnClose.setOnClickListener(DismissDialogClickListener(dialog, 12))
        dialog.show()
    }

    fun showConfirmDialog(item: FileEntry, position: Int) {
        val builder = AlertDialog.Builder(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.trash_dialog_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnYes = dialogView.findViewById<Button>(R.id.btnYes)
        val btnNo = dialogView.findViewById<Button>(R.id.btnNo)
        // The final 1 marks a recent entry for DialogClickListener, where the favourite version
        // passes 0. position is the caller's row index at the moment the dialog opens.
        btnYes.setOnClickListener(DialogClickListener(dialog, this, position, item, 1))
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 11))
        dialog.show()
    }

    fun showConfirmFavouriteDialog(item: AttachmentItem, position: Int) {
        val builder = AlertDialog.Builder(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.trash_dialog_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnYes = dialogView.findViewById<Button>(R.id.btnYes)
        val btnNo = dialogView.findViewById<Button>(R.id.btnNo)
        btnYes.setOnClickListener(DialogClickListener(dialog, this, position, item, 0))
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 9))
        dialog.show()
    }

    fun showRenameDialog(item: FileEntry, position: Int) {
        val builder = AlertDialog.Builder(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.rename_popup_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()

        // Here ?. is used instead of !!, so a missing window skips the background call instead of
        // throwing.
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val titleText = dialogView.findViewById<TextView>(R.id.tvTitle)
        val btnYes = dialogView.findViewById<Button>(R.id.btnRename)
        val btnNo = dialogView.findViewById<Button>(R.id.btnCancel)
        val etName = dialogView.findViewById<EditText>(R.id.etName)

        etName.setText(item.docTitle)

        // RenameDialogListener is told apart by argument order. A recent entry passes the EditText
        // first, while a favourite passes the dialog first and the EditText fourth.
        btnYes.setOnClickListener(RenameDialogListener(etName, dialog, this, item, position))
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 13))
        dialog.show()
    }

    fun showRenameFavouriteDialog(item: AttachmentItem, position: Int) {
        val builder = AlertDialog.Builder(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.rename_popup_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()

        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val titleText = dialogView.findViewById<TextView>(R.id.tvTitle)
        val btnYes = dialogView.findViewById<Button>(R.id.btnRename)
        val btnNo = dialogView.findViewById<Button>(R.id.btnCancel)
        val etName = dialogView.findViewById<EditText>(R.id.etName)

        etName.setText(item.favTitle)

        btnYes.setOnClickListener(
            RenameDialogListener(dialog, this, item, etName, position)
        )
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 8))
        dialog.show()
    }

    override fun getFilter(): Filter {
        // Each call creates a new AdapterFilter holding this adapter and the code 1.
        return AdapterFilter(this, 1)
    }
}
