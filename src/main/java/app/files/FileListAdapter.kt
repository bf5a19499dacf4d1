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
import androidx.appcompat.widget.AppCompatButton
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

/**
 * Adapter that shows either recent files or favourites in one list, picked by showingFavourites.
 * Both kinds of row use the doc_item layout and FileViewHolder.
 */
class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Must be set before any show*Dialog call. Each dialog casts it to Activity to get an
     * inflater, so a non-Activity context throws ClassCastException.
     */
    lateinit var context: Context
    var fragment: Fragment? = null
    var recentItems: ArrayList<FileEntry>? = null
    var favouriteItems: ArrayList<AttachmentItem>? = null
    var recentsFragment: RecentsFragment? = null
    var favouriteFragment: FavouriteFragment? = null
    var recentsTab: RecentsFragment? = null
    var favouriteTab: FavouriteFragment? = null
    var showingFavourites: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: DocItemBinding = c0.c_2.c(inflater, R.layout.doc_item, parent, false)
        return FileViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as FileViewHolder
        // Picks the list for the current mode. If that list is null, the row is not bound and
        // keeps whatever an earlier bind left on it.
        val adapter = if (showingFavourites) favouriteItems else recentItems
        if (adapter == null) return

        if (showingFavourites) {
            val item = favouriteItems!![position]
            val mimeType = item.mimeType
            // An empty string matches no case in bindFileIcon, so the icon view keeps its previous
            // image.
            bindFileIcon(mimeType ?: "", vh.getBinding())
            vh.getBinding().tvFileName.text = item.name
            // Rows without a MIME type get no tint, details or listeners
            if (mimeType != null) {
                val favIcon = vh.getBinding().ivFavourites
                // Favourite rows always pass isFavourite = true, so the star is drawn selected and
                // tinted by file type. The same ImageView serves as both view and favIcon.
                setFileIconTint(mimeType, favIcon, true, favIcon)
                val date = item.dateModified?.let { DocumentUtils.formatDate(it.toLong()) }
                vh.getBinding().tvFileInfo.text = date + " " + item.size
                vh.getBinding().S()

                vh.getBinding().root.setOnClickListener(RecentItemClickListener(this, position))

                // Favorite toggle
                favIcon.setOnClickListener(FavouriteItemActionListener(this, item, position))

                vh.getBinding().btnOptions.setOnClickListener(MultiClickListener(item, this, vh, 2))
            }
        } else {
            // Recents mode
            val item = recentItems!![position]
            // Thumbnail loading is handed to LoadThumbnailJob with this holder and item. The text
            // fields below are filled without waiting for it.
            bb.A_2.r(bb.A_2.b(bb.I_2.b), null, 0, LoadThumbnailJob(vh, item, this, null), 3)

            bindFileIcon(item.mimeType ?: "", vh.getBinding())
            vh.getBinding().tvFileName.text = item.name
            // tvFileInfo is only written when dateModified is present.
            item.dateModified?.let {
                vh.getBinding().tvFileInfo.text = "${DocumentUtils.formatDate(it.toLong())} ${item.size}"
            }
            vh.getBinding().S()

            // Position is captured at bind time. The argument order (position first) selects a
            // different RecentItemClickListener constructor than the one favourite rows use, so
            // keep it.
            vh.getBinding().root.setOnClickListener(RecentItemClickListener(position, this))

            // The four-argument form goes on the star and the three-argument form, with item
            // first, on the options button. The order picks the constructor.
            vh.getBinding().ivFavourites.setOnClickListener(RecentItemActionListener(this, position, vh, item))
            vh.getBinding().btnOptions.setOnClickListener(RecentItemActionListener(item, this, vh))
        }
    }

    override fun getItemCount(): Int {
        return (favouriteItems?.size ?: 0) + (recentItems?.size ?: 0)
    }

    /**
     * Legacy and OOXML MIME types of the same family share one icon. Any other type, including "",
     * leaves the ImageView unchanged.
     */
    fun bindFileIcon(mimeType: String, binding: DocItemBinding) {
        when (mimeType) {
            "application/pdf" -> binding.ivFileIcon.setImageResource(R.drawable.pdf_icon)
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword" -> binding.ivFileIcon.setImageResource(R.drawable.docx_icon)
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-powerpoint" -> binding.ivFileIcon.setImageResource(R.drawable.ppt_icon)
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-excel" -> binding.ivFileIcon.setImageResource(R.drawable.xls_icon)
            "text/plain" -> binding.ivFileIcon.setImageResource(R.drawable.txt_icon)
        }
    }

    /**
     * Selected: the star is tinted by file-type colour, and unlisted types fall back to black.
     * SRC_ATOP colours only the star's opaque pixels. Unselected: the plain star is shown and any
     * earlier tint is cleared. view only supplies the Context for the colour lookup.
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
            val colorInt = J.d_2.getColor(view.getContext(), colorResId)
            favIcon.setColorFilter(PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP))
        } else {
            favIcon.setImageResource(R.drawable.star_unselected)
            favIcon.setColorFilter(null)
        }
    }

    /**
     * Details dialog for a recent entry. A missing date leaves the date field empty. The uri is
     * parsed only when present; otherwise getDataPath receives null.
     */
    fun showFileInfoDialog(item: FileEntry) {
        val builder = A3.b_2(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.alert_info, null)
        (builder.c as j.b_2).j = dialogView
        val dialog = builder.e()

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame. The !! throws if the dialog has no window.
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvName = dialogView.findViewById<TextView>(R.id.contentIfno)
        val tvModifiedDate = dialogView.findViewById<TextView>(R.id.modifiedDate)
        val tvSizeType = dialogView.findViewById<TextView>(R.id.sizeType)
        val tvPath = dialogView.findViewById<TextView>(R.id.filePath)
        val btnClose = dialogView.findViewById<AppCompatButton>(R.id.btnOk)

        tvName.text = item.name
        tvModifiedDate.text = item.dateModified?.let { DocumentUtils.formatDate(it.toLong()) }
        tvSizeType.text = item.size
        tvPath.text = DocumentUtils.getDataPath(context, item.uri?.let{ Uri.parse(it) })

        btnClose.setOnClickListener(DismissDialogClickListener(dialog, 10))
        dialog.show()
    }

    /**
     * Same dialog as showFileInfoDialog, filled from a favourite AttachmentItem.
     */
    fun showFavouriteInfoDialog(item: AttachmentItem) {
        val builder = A3.b_2(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.alert_info, null)
        (builder.c as j.b_2).j = dialogView
        val dialog = builder.e()

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvName = dialogView.findViewById<TextView>(R.id.contentIfno)
        val tvModifiedDate = dialogView.findViewById<TextView>(R.id.modifiedDate)
        val tvSizeType = dialogView.findViewById<TextView>(R.id.sizeType)
        val tvPath = dialogView.findViewById<TextView>(R.id.filePath)
        val btnClose = dialogView.findViewById<AppCompatButton>(R.id.btnOk)

        tvName.text = item.name
        tvModifiedDate.text = item.dateModified?.let { DocumentUtils.formatDate(it.toLong()) }
        tvSizeType.text = item.size
        tvPath.text = DocumentUtils.getDataPath(context, item.uri?.let{ android.net.Uri.parse(it) })

        btnClose.setOnClickListener(DismissDialogClickListener(dialog, 12))
        dialog.show()
    }

    /**
     * Yes goes to DialogClickListener in mode 1 for a FileEntry. The favourite variant below uses
     * mode 0 with an AttachmentItem.
     */
    fun showConfirmDialog(item: FileEntry, position: Int) {
        val builder = A3.b_2(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.alert_confirmation, null)
        (builder.c as j.b_2).j = dialogView
        val dialog = builder.e()

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnYes = dialogView.findViewById<Button>(R.id.btn_yes)
        val btnNo = dialogView.findViewById<Button>(R.id.btn_no)
        btnYes.setOnClickListener(DialogClickListener(dialog, this, position, item, 1))
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 11))
        dialog.show()
    }

    fun showConfirmFavouriteDialog(item: AttachmentItem, position: Int) {
        val builder = A3.b_2(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.alert_confirmation, null)
        (builder.c as j.b_2).j = dialogView
        val dialog = builder.e()

        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnYes = dialogView.findViewById<Button>(R.id.btn_yes)
        val btnNo = dialogView.findViewById<Button>(R.id.btn_no)
        btnYes.setOnClickListener(DialogClickListener(dialog, this, position, item, 0))
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 9))
        dialog.show()
    }

    /**
     * The name field is pre-filled with the current name. RenameClickListener reads etName only
     * when Yes is tapped.
     */
    fun showRenameDialog(item: FileEntry, position: Int) {
        val builder = A3.b_2(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.alert_rename, null)
        (builder.c as j.b_2).j = dialogView
        val dialog = builder.e()

        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val titleText = dialogView.findViewById<TextView>(R.id.tv_rename_title)
        val btnYes = dialogView.findViewById<Button>(2131361979)
        val btnNo = dialogView.findViewById<Button>(2131361969)
        val etName = dialogView.findViewById<EditText>(R.id.et_name)

        etName.setText(item.name)

        btnYes.setOnClickListener(RenameClickListener(etName, dialog, this, item, position))
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 13))
        dialog.show()
    }

    fun showRenameFavouriteDialog(item: AttachmentItem, position: Int) {
        val builder = A3.b_2(context)
        val dialogView = (context as Activity).layoutInflater.inflate(R.layout.alert_rename, null)
        (builder.c as j.b_2).j = dialogView
        val dialog = builder.e()

        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val titleText = dialogView.findViewById<TextView>(R.id.tv_rename_title)
        val btnYes = dialogView.findViewById<Button>(2131361979)
        val btnNo = dialogView.findViewById<Button>(2131361969)
        val etName = dialogView.findViewById<EditText>(R.id.et_name)

        etName.setText(item.name)

        // This overload takes the dialog first and the EditText fourth. The argument order selects
        // the constructor for AttachmentItem.
        btnYes.setOnClickListener(
            RenameClickListener(dialog, this, item, etName, position)
        )
        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 8))
        dialog.show()
    }

    override fun getFilter(): Filter {
        // A new AdapterFilter in mode 1 is created on every call.
        return AdapterFilter(this, 1)
    }
}
