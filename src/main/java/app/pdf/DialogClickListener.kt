/*
 * Handles clicks for several dialogs and list rows through one View.OnClickListener, with the
 * integer action choosing the branch. Each branch casts the untyped first and second values to the
 * types it needs, so a caller must pair every action with matching objects or the cast throws
 * ClassCastException. The dialog branches dismiss the dialog, reset shared selection, split or
 * password state in AppState, and finish the activity. The other branches remove an adapter row,
 * request storage access, open a file on an IO coroutine, or send a WebView to the system print
 * service.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.files.DocumentViewHolder
import app.files.FileListAdapter
import app.files.MediaAdapter
import app.files.openFileCoroutine
import app.imagepdf.DocumentListAdapter
import app.pritarel.PageViewHolder2
import app.pritarel.SplitData
import callbacks.IntegerListener
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import com.ixbeto.elvibex.activity.PrintPdfActivity
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import androidx.appcompat.app.AlertDialog as AlertDialog2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Arrays

class DialogClickListener(val action: Int, val first: Any, val second: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Action 0 empties AppState.imagesPath before closing the image-to-PDF screen, so
            // earlier picks do not carry over.
            0 -> {
                if (AppState.imagesPath.isNotEmpty()) {
                    AppState.imagesPath = HashSet()
                }
                (first as AlertDialog2).dismiss()
                (second as ConvertImage2PdfActivity).finish()
            }
            // Action 1 clears the adapter selection and AppState.selectedFiles before finishing
            // with RESULT_OK.
            1 -> {
                val activity = second as ConvertPdfMergePdfActivity
                activity.adapter.clearSelection()
                val list = AppState.selectedFiles
                // selectedName is reset only when the merge list had entries.
                if (!list.isEmpty()) {
                    list.clear()
                    if (!AppState.selectedName.equals("")) {
                        AppState.selectedName = ""
                    }
                }
                ((first as AlertDialog2).dismiss())
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            2 -> {
                (first as AlertDialog2).dismiss()
                (second as ConvertedPDFViewActivity).finish()
            }
            // Action 3: on API 30 and above it opens the all-files-access settings screen for this
            // package, while older versions get a runtime READ_EXTERNAL_STORAGE request with the
            // activity's own request code.
            3 -> {
                ((first as AlertDialog2).dismiss())
                val activity = second as MainActivity
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.addCategory("android.intent.category.DEFAULT")
                        // Copying the one-element array and formatting it produces only "package:"
                        // followed by the package name, which is the URI form the per-app settings
                        // screen expects.
                        val format = String.format(
                            "package:%s", *Arrays.copyOf(
                                arrayOf<Any>(
                                    activity.applicationContext.packageName
                                ), 1
                            )
                        )
                        intent.data = Uri.parse(format)
                        activity.startActivityForResult(intent, 1221)
                    } catch (e: Exception) {
                        // If the per-app settings screen cannot be started, the general
                        // all-files-access list opens instead, with the same request code 1221, so
                        // the result arrives under the same code either way.
                        val intent2 = Intent()
                        intent2.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        activity.startActivityForResult(intent2, 1221)
                    }
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE"),
                        activity.storagePermissionRequestCode
                    )
                }
            }
            // Action 4 clears AppState.selectedItems only together with a non-empty splitList, but
            // resets the password in every case before finishing with RESULT_OK.
            4 -> {
                val list = AppState.splitList
                if (!list.isEmpty()) {
                    AppState.selectedItems.clear()
                    list.clear()
                }
                if (AppState.password.isNotEmpty()) {
                    AppState.password = ""
                }
                (first as AlertDialog2).dismiss()
                val activity: Activity = second as SplittingFinalActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            // Action 5 opens the item in a standalone CoroutineScope on Dispatchers.IO that is not
            // bound to any lifecycle, and the click handler returns at once.
            5 -> {
                val item: AttachmentItem = second as AttachmentItem
                CoroutineScope(Dispatchers.IO).launch {
                    openFileCoroutine((first as FileListAdapter), item)
                }
            }
            6 -> {
                val layoutPosition = (first as app.files.DocumentViewHolder).layoutPosition
                // NO_POSITION means the holder is not currently bound to a row, so the click is
                // ignored. Otherwise the position goes to the adapter's context, which must be a
                // Fragment implementing IntegerListener.
                val valueOf: Number? = if (layoutPosition == RecyclerView.NO_POSITION) {
                    null
                } else {
                    layoutPosition
                }
                if (valueOf != null) {
                    val pos: Int = valueOf.toInt()
                    val context = (second as app.files.MediaAdapter).context
                    (context as Fragment as IntegerListener).onValue(pos)
                }
            }
            // Action 7: getOrNull yields null for any out-of-range position, including -1, so a
            // stale holder removes nothing. Otherwise the row is removed and unselected, and
            // RecyclerView is told about the removal and about the shift of the rows after it.
            7 -> {
                val adapter = first as app.imagepdf.DocumentListAdapter
                val arrayList = adapter.documents
                val holder: RecyclerView.ViewHolder = second as app.imagepdf.DocumentViewHolder
                val item2 = arrayList.getOrNull(holder.adapterPosition) as DocumentFileModel?
                if (item2 != null) {
                    val arrayList2 = adapter.documents
                    arrayList2.remove(item2)
                    item2.isSelected = false
                    adapter.documents = arrayList2
                    adapter.notifyItemRemoved(holder.adapterPosition)
                    adapter.notifyItemRangeChanged(holder.adapterPosition, adapter.documents.size - holder.adapterPosition)
                }
            }
            // Action 8 repeats the removal for a SplitData page row, read through
            // DocumentListAdapter.documents, and has no selection flag to clear.
            8 -> {
                val adapter = first as app.imagepdf.DocumentListAdapter
                val arrayList = adapter.documents
                val holder: RecyclerView.ViewHolder = second as app.pritarel.PageViewHolder2
                val item2 = arrayList.getOrNull(holder.adapterPosition) as SplitData?
                if (item2 != null) {
                    val arrayList2 = adapter.documents
                    arrayList2.remove(item2)
                    adapter.documents = arrayList2
                    adapter.notifyItemRemoved(holder.adapterPosition)
                    adapter.notifyItemRangeChanged(holder.adapterPosition, adapter.documents.size - holder.adapterPosition)
                }
            }
            // Action 9 takes the platform AlertDialog rather than the AppCompat one, and accepts
            // any Activity.
            9 -> {
                (first as AlertDialog).dismiss()
                val activity: Activity = second as Activity
                activity.finish()
            }
            else -> {
                // Any other action code prints: first must be a PrintPdfActivity and second a
                // WebView.
                val activity = first as PrintPdfActivity
                val systemService = activity.getSystemService("print")
                val printManager: PrintManager = systemService as PrintManager
                val webView: WebView = second as WebView

                // The WebView's content becomes a print adapter for an A4, color job with no
                // minimum margins, and both the adapter and the job are kept in the activity's
                // fields.
                activity.printAdapter = webView.createPrintDocumentAdapter("New PDF File.pdf")

                activity.printJob = printManager.print(
                    activity.getString(R.string.app_name) + " Document",
                    activity.printAdapter,
                    PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build()
                )
            }
        }
    }

    // Action 1: the dialog is the first value, the merge activity the second
    constructor(activity: ConvertPdfMergePdfActivity, dialog: AlertDialog2) : this(1, dialog, activity)
}
