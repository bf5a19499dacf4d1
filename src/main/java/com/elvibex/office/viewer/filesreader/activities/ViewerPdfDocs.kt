/*
 * Shows one PDF document. onCreate copies the document's details from the launching intent into
 * fields, gives seven views their own ViewerPdfClickListener (told apart by an index from 0 to 6),
 * and calls loadDocument. loadDocument passes the URI, the shared AppState password and two
 * display flags to the viewer. Load, render and error events each go to a separate callback
 * object, and the error handler receives the same two flags. On destroy, coroutines are cancelled
 * and, if a password was set, it is cleared and tempFile is deleted.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.ads.AppServices
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ads4.AdConfig
import app.ads4.JedyBanner as AdOptionsBuilder
import app.ads4.BannerRequest
import app.binding.ViewerPdfBinding
import app.pdf.PasswordErrorHandler
import app.pdf.ViewerLoadCallback
import app.pdf.ViewerPdfClickListener
import com.elvibex.office.viewer.filesreader.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import pdflisteners.PdfLoadListener
import app.docs.AppState
import java.io.File
import kotlin.coroutines.CoroutineContext

class ViewerPdfDocs : AppCompatActivity(), CoroutineScope {
    /**
     * Parent job for every coroutine launched with this activity as the CoroutineScope. Combined
     * with Dispatchers.Main, those coroutines run on the main thread, and cancelling this job in
     * onDestroy stops them all.
     */
    private val scope = Job()
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main
    lateinit var binding: ViewerPdfBinding
    var docTitle: String = ""
    var docUri: String = ""
    var docSize: String = ""
    var docDate: String = ""
    var docabsPath: String = ""
    /**
     * Only read in onDestroy. If it was never assigned, reading it throws there, and the
     * surrounding catch swallows the error.
     */
    lateinit var tempFile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewer_pdf_docs)
        AppServices.loadInterstitial(this, BannerRequest(binding.adView, AdConfig(AdOptionsBuilder())))
        // getStringExtra returns null for a missing key, and toString on null gives the text
        // "null". So an absent extra becomes "null" here, not an empty string.
        AppState.docType = intent.getStringExtra("doc_type").toString()
        docDate = intent.getStringExtra("doc_date").toString()
        docUri = intent.getStringExtra("doc_uri").toString()
        docTitle = intent.getStringExtra("doc_title").toString()
        docSize = intent.getStringExtra("doc_size").toString()
        docabsPath = intent.getStringExtra("doc_path").toString()
        binding.ivBack.setOnClickListener(ViewerPdfClickListener(this, 0))
        binding.ivMenuMore.setOnClickListener(ViewerPdfClickListener(this, 1))
        binding.linDetails.setOnClickListener(ViewerPdfClickListener(this, 2))
        binding.linShare.setOnClickListener(ViewerPdfClickListener(this, 3))
        binding.linRename.setOnClickListener(ViewerPdfClickListener(this, 4))
        binding.linPrint.setOnClickListener(ViewerPdfClickListener(this, 5))
        binding.ivDarkPdf.setOnClickListener(ViewerPdfClickListener(this, 6))
        loadDocument(useTempFile = false, viaPasswordDialog = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // Cleanup depends on a password having been set. The shared password is reset so later
        // documents start without it, and only then is tempFile deleted. A file that doesn't exist
        // logs the same message as a failed delete.
        if(AppState.password.isNotEmpty()){
            AppState.password = ""
            try{
                if(tempFile.exists()){
                    if(tempFile.delete()){
                        Log.d("TempFileDeletion", "Deleted successfully")
                    }
                    else{
                        Log.d("TempFileDeletion", "Deletion failed")
                    }
                }
                else{
                    Log.d("TempFileDeletion", "Deletion failed")
                }
            }catch (e: Exception){ }

        }
    }
    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    companion object{
        const val INITIAL_STATE = 0
    }

    /**
     * Both flags pass straight through: useTempFile turns on horizontal swiping and
     * viaPasswordDialog turns on night mode. Both also go to PasswordErrorHandler, together with
     * the index 1.
     */
    fun loadDocument(useTempFile : Boolean, viaPasswordDialog : Boolean) {
        binding.tvTitle.text = docTitle
        val fileuri= Uri.parse(docUri)
        binding.iframePdfViewer.fromUri(fileuri)
            .onLoad(PdfLoadListener(this@ViewerPdfDocs))
            .enableAnnotationRendering(true)
            .swipeHorizontal(useTempFile)
            .enableSwipe(true)
            .password(AppState.password)
            .nightMode(viaPasswordDialog)
            .onRender(ViewerLoadCallback(this@ViewerPdfDocs))
            .onError(PasswordErrorHandler(this@ViewerPdfDocs, useTempFile, viaPasswordDialog, 1))
            .load()

        binding.tvTotalPages.text = binding.iframePdfViewer.pageCount.toString()
    }
    /**
     * Runs AppCompatActivity's own back handling and makes it callable from outside this class.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

}
