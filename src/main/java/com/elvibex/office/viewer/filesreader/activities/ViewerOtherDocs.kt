/*
 * Shows office and PDF documents through a DocumentPresenter whose view is placed inside a
 * ConstraintLayout, and acts as the ViewerHost that receives the presenter's numeric action ids in
 * handleMessage. onCreate sets the background colour, binds the layout, creates the presenter and
 * starts IntentDocLoader in lifecycleScope. The companion helpers startLoading, openDocument and
 * setupClickListeners take the activity as an argument, and openDocument needs sourcePath to be
 * set before it runs. Two coroutine scopes are used: lifecycleScope, and the activity's own
 * Job-based scope, which is cancelled in onDestroy. The activity also builds the info and rename
 * dialogs and hands their buttons to separate listener classes.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.ads.AppServices
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ads4.AdConfig
import app.ads4.JedyBanner as BannerOptions
import app.ads4.BannerRequest
import base.ViewerBaseActivity
import app.binding.ViewerOtherDocsBinding
import com.elvibex.office.viewer.filesreader.R
import app.pdf.ClearTextClickListener
import app.pdf.DismissDialogClickListener
import app.pdf.DocsActionListener
import callbacks.InfoDialogClickListener
import app.pdf.IntentDocLoader
import app.pdf.DocsLoadCoroutine
import callbacks.PostRunnable
import app.pdf.RenameClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.docs.DocumentUtils
import java.io.File
import java.util.Locale
import store.JsonStore
import strings.StringTable
import viewer.DocumentPresenter
import viewer.ViewerHost

class ViewerOtherDocs : ViewerBaseActivity(), CoroutineScope, ViewerHost {

    override val adsEnabled: Boolean = true

    lateinit var binding: ViewerOtherDocsBinding
    /**
     * This stays null until onCreate, so reading backgroundColor before then throws instead of
     * returning null.
     */
    var bg: Int? = null
    var mimeType: String? = null
    var sourcePath: String? = null
    var currentPath: String? = null
    var displayName: String? = null
    var extension: String? = null
    var tempPath: String? = null
    var originalName: String? = null
    var targetPath: String? = null
    override var isReady: Boolean = false
    /**
     * This is the parent job for every coroutine launched with the activity as its CoroutineScope,
     * so cancelling it in onDestroy stops them all.
     */
    val scope = Job()
    /**
     * Set in onDestroy so that refreshViews returns early once teardown has begun.
     */
    var destroyed = false
    var rootLayout: ConstraintLayout? = null
    var documentView: DocumentPresenter? = null
    var placeholderView: View? = null

    override val backgroundColor: Int? get() = bg ?: throw UninitializedPropertyAccessException("lateinit property bg has not been initialized")
    override val activity: Activity get() = this
    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and in that case
     * internal filesDir is used.
     */
    override val storageDir: File get() = getExternalFilesDir(null) ?: filesDir
    override val screenTitle: String get() = getString(R.string.app_name)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The colour is resolved before anything can read backgroundColor.
        bg = ContextCompat.getColor(this, R.color.docs_viewer_bg)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewer_other_docs)

        documentView = DocumentPresenter(this)
        rootLayout = findViewById(R.id.conViewer)


        // lifecycleScope cancels this load automatically when the activity is destroyed, unlike
        // coroutines started on scope.
        lifecycleScope.launch { IntentDocLoader(this@ViewerOtherDocs).load() }
    }

    override fun onBackPressed() {
        // If the presenter reports true for this query, back is handed to the presenter as an
        // action and the activity stays open.
        if ((documentView!!.getActionValue(1358954496) as Boolean?) == true) {
            documentView!!.doAction(1358954498, null)
        } else {
            if (documentView!!.reader != null) {
                // Flags the presenter's reader as cancelled before leaving.
                documentView!!.reader.cancelled = true
            }
            if (documentView?.exitOnBack == true) {
                System.exit(0)
            } else {
                // finish is called only when a mime type was resolved; super.onBackPressed and the
                // exit animation run in either case.
                if (mimeType != null) finish()
                super.onBackPressed()
                overridePendingTransition(R.anim.viewer_exit_in, R.anim.viewer_exit_out)
            }
        }
    }


    override fun loadAd() {
        val blankView = View(applicationContext)
        blankView.setBackgroundColor(Color.WHITE)
        val documentContent = documentView?.getView()
        // The presenter's view is added to the root layout with -1 by -1, meaning MATCH_PARENT in
        // both directions, before the banner is requested into binding.adView.
        rootLayout?.addView(documentContent, ViewGroup.LayoutParams(-1, -1))
        AppServices.loadBanner(this, BannerRequest(binding.adView, AdConfig(BannerOptions())))
    }

    override fun onCreateDialog(id: Int): Dialog? {
        // Returning null means no legacy managed dialog is created for any id.
        return null
    }

    override fun refreshViews() {
        // Does nothing after onDestroy has cleared rootLayout or set destroyed.
        if (rootLayout == null || destroyed) return
        var i = 0
        val childCount = rootLayout!!.childCount
        while (i < childCount) {
            rootLayout?.getChildAt(i)
            i++
        }
    }




    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.trash_dialog_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val okButton: Button = view.findViewById(R.id.btnYes)
        val closeButton: Button = view.findViewById(R.id.btnNo)

        // The OK button hands both the activity and the dialog to InfoDialogClickListener, while
        // the other button only dismisses the dialog.
        okButton.setOnClickListener(InfoDialogClickListener(this, dialog))

        closeButton.setOnClickListener(DismissDialogClickListener(dialog, 7))

        dialog.show()
    }


    fun showRenameDialog(filePath: String?, fileName: String?) {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.rename_popup_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val editText: EditText = view.findViewById(R.id.etName)
        editText.setText(fileName)
        val cancelButton: Button = view.findViewById(R.id.btnCancel)

        val mime = mimeType
        // The path string is parsed as a Uri and resolved to a file path, and its parent folder
        // becomes the rename target directory. If the path cannot be resolved, both the file and
        // the directory stay null.
        val dataPath = DocumentUtils.getDataPath(this, if (filePath != null) Uri.parse(filePath) else null)
        val documentFile = if (dataPath != null) File(dataPath) else null
        val directory = documentFile?.parent

        // The extension is chosen from the mime type. For example, "application/vnd.ms-excel"
        // gives "xls", any type not listed, such as "text/plain", gives "txt", and a null mime
        // type gives null.
        val extension: String? = when (mime) {
            null -> null
            "application/pdf" -> "pdf"
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> "pptx"
            "application/vnd.ms-powerpoint" -> "ppt"
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "docx"
            "application/vnd.ms-excel" -> "xls"
            "application/msword" -> "doc"
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> "xlsx"
            else -> "txt"
        }



        view.findViewById<ImageView>(R.id.clearButton).setOnClickListener(ClearTextClickListener(editText, 1))



        cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 6))




        val renameButton: Button = view.findViewById(R.id.btnRename)
        // The listener receives the original path, the resolved directory, the name field and the
        // extension, and builds the new name from them when the button is tapped.
        renameButton.setOnClickListener(RenameClickListener(this,  filePath, directory, editText, extension,  dialog))

        dialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the job stops any DocsLoadCoroutine started by startLoading that is still
        // running.
        scope.cancel(null)

        destroyed = true
        if (documentView != null) {
            // The presenter is disposed and its reference cleared, so later calls that use safe
            // access see null.
            documentView!!.dispose()
            documentView = null
        }
        if (rootLayout != null) {
            var i = 0

            val childCount = rootLayout!!.childCount
            while (i < childCount) {
                rootLayout!!.getChildAt(i)
                i++
            }
            rootLayout = null
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()

        AppServices.runAdFlow(this, false)
    }

    /**
     * Coroutines launched on the activity default to the main thread, and startLoading overrides
     * this with Dispatchers.IO.
     */
    override val coroutineContext get() = scope + Dispatchers.Main

    /**
     * Returns null for a key that is missing from the shared string table.
     */
    override fun lookupString(key: String?): String? = StringTable.instance.map.get(key) as String?

    override fun handleMessage(id: Int, obj: Any): Boolean {
        // Handled ids fall through to return true. The page-mode toggle and any unknown id return
        // false, and a matched search returns true early.
        when (id) {
            0 -> onBackPressed()
            15 -> {}
            20 -> refreshViews()
            25 -> setTitle(obj as String)
            268435464 -> {}
            536870913 -> {
                val intentArrayList = arrayListOf<Uri>()
                // The file at currentPath is wrapped in a content Uri under the app's FileProvider
                // authority, so it relies on openDocument having set currentPath.
                intentArrayList.add(FileProvider.getUriForFile(this, "com.elvibex.office.viewer.filesreader.provider", File(currentPath)))
                val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                shareIntent.putExtra(Intent.EXTRA_STREAM, intentArrayList)
                // A generic binary type lets the chooser offer any target that accepts files.
                shareIntent.type = "application/octet-stream"
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }

            788529152 -> {
                val query = (obj as String).trim { it <= ' ' }
                // Only a non-blank query that the finder matches returns true here; trimming
                // removes spaces and control characters first. Every other case shows the
                // not-found toast below.
                if (query.length > 0) {
                    if (documentView!!.control.getFinder().find(query)) {
                        return true
                    }
                }
                Toast.makeText(this, "Text not found", Toast.LENGTH_SHORT).show()
            }

            // this action is unsupported and always fails
            1073741828 -> throw NullPointerException()

            536870937 -> {
                documentView!!.appControl.getPageView().setMode(1)
                // After switching to mode 1, PostRunnable is queued on the root layout, so it runs
                // later on the UI thread.
                rootLayout!!.post(PostRunnable(this, 1))
            }

            536870938 -> documentView!!.appControl.getPageView().setMode(0)

            536870939 -> {
                // obj must be a Boolean: true selects mode 1 and false selects mode 0, and only
                // the false case queues PostRunnable.
                if (obj as Boolean) {
                    documentView!!.appControl.getPageView().setMode(1)
                } else {
                    documentView!!.appControl.getPageView().setMode(0)
                    rootLayout!!.post(PostRunnable(this, 0))
                }
            }

            536870940 -> {
                try {
                    if (obj as Boolean) {
                        documentView!!.appControl.getPageView().setMode(2)
                    } else {
                        documentView!!.appControl.getPageView().setMode(0)
                    }
                } catch (e: Exception) {
                    // A failure while switching modes is reported to the presenter's error kit and
                    // is not rethrown; this id returns false either way.
                    documentView!!.appControl.getErrorKit().report(false, e)
                }
                return false
            }
            else -> return false
        }



        return true
    }
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun startLoading(activity: ViewerOtherDocs) {
            // Loading starts only once a mime type is known, and it runs on the IO dispatcher
            // within the activity's own job, so onDestroy cancels it.
            if (activity.mimeType != null) {
                activity.launch(Dispatchers.IO) { DocsLoadCoroutine(activity).load() }
            }
        }

        @JvmStatic
        fun openDocument(activity: ViewerOtherDocs) {
            // currentPath is copied from sourcePath here, and the !! below means sourcePath must
            // be non-null at this point.
            activity.currentPath = activity.sourcePath
            val path = activity.currentPath
            val lowercasePath = path!!.lowercase(Locale.getDefault())

            // Branches match substrings anywhere in the lowercased path, not just its ending. For
            // example, "/sdcard/Report.DOCX" becomes "/sdcard/report.docx", and its "doc" match
            // selects the first branch. Every branch opens the file and sets a JsonStore callback
            // built with 19.
            when {
                lowercasePath.contains("doc") || lowercasePath.contains("docx") || lowercasePath.contains("txt") ||
                        lowercasePath.contains("dot") || lowercasePath.contains("dotx") || lowercasePath.contains("dotm") -> {
                    activity.documentView?.openFile(activity.currentPath)
                    activity.documentView?.callback = JsonStore(activity, 19)
                }

                lowercasePath.contains("xls") || lowercasePath.contains("xlsx") || lowercasePath.contains("xlt") ||
                        lowercasePath.contains("xltx") || lowercasePath.contains("xltm") || lowercasePath.contains("xlsm") -> {
                    activity.documentView?.openFile(activity.currentPath)
                    activity.documentView?.callback = JsonStore(activity, 19)
                }

                lowercasePath.contains("ppt") || lowercasePath.contains("pptx") || lowercasePath.contains("pot") ||
                        lowercasePath.contains("pptm") || lowercasePath.contains("potx") || lowercasePath.contains("potm") -> {
                    activity.documentView?.openFile(activity.currentPath)
                    activity.documentView?.callback = JsonStore(activity, 19)
                }

                lowercasePath.contains("pdf") -> {
                    activity.documentView?.openFile(activity.currentPath)
                    activity.documentView?.callback = JsonStore(activity, 19)
                }

                else -> {
                    activity.documentView?.openFile(activity.currentPath)
                    activity.documentView?.callback = JsonStore(activity, 19)
                }
            }
        }

        @JvmStatic
        fun setupClickListeners(activity: ViewerOtherDocs) {
            // This needs binding, so it can only run after onCreate has called setContentView.
            val binding = activity.binding

            // Each of the six views gets its own DocsActionListener, told apart only by the index
            // from 0 to 5.
            binding.ivBack.setOnClickListener(DocsActionListener(activity, 0))
            binding.ivMenuMore.setOnClickListener(DocsActionListener(activity, 1))
            binding.linOpen.setOnClickListener(DocsActionListener(activity, 2))
            binding.linShare.setOnClickListener(DocsActionListener(activity, 3))
            binding.linInfo.setOnClickListener(DocsActionListener(activity, 4))
            binding.linMore.setOnClickListener(DocsActionListener(activity, 5))

        }

    }


}
