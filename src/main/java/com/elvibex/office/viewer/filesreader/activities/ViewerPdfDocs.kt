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
import pdfloader.PdfLoadBuilder
import pdflisteners.PdfLoadListener
import pdfsource.PdfUriSource
import app.docs.AppState
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * The activity is its own coroutine scope. Work launched here runs on the main thread and is tied
 * to the Job that onDestroy cancels.
 */
class ViewerPdfDocs : AppCompatActivity(), CoroutineScope {
    private val scope = Job()
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main
    private lateinit var binding: ViewerPdfBinding
    private var docTitle: String = ""
    private var docUri: String = ""
    private var docSize: String = ""
    private var docDate: String = ""
    private var docPath: String = ""
    lateinit var tempFile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.viewer_pdf)
        AppServices.loadInterstitial(this, BannerRequest(binding.adView, AdConfig(AdOptionsBuilder())))
        // getStringExtra gives null for a missing key, and toString() turns that into the text
        // "null", not an empty string.
        AppState.docType = intent.getStringExtra("doc_type").toString()
        docDate = intent.getStringExtra("doc_date").toString()
        docUri = intent.getStringExtra("doc_uri").toString()
        docTitle = intent.getStringExtra("doc_title").toString()
        docSize = intent.getStringExtra("doc_size").toString()
        docPath = intent.getStringExtra("doc_path").toString()
        // The second argument picks which action ViewerPdfClickListener performs for that button.
        binding.backButton.setOnClickListener(ViewerPdfClickListener(this, 0))
        // The binding field is nullable, so this view is absent from at least one layout variant.
        binding.moreButton?.setOnClickListener(ViewerPdfClickListener(this, 1))
        binding.shareButton.setOnClickListener(ViewerPdfClickListener(this, 2))
        binding.printButton.setOnClickListener(ViewerPdfClickListener(this, 3))
        binding.renameButton.setOnClickListener(ViewerPdfClickListener(this, 4))
        binding.detailsButton.setOnClickListener(ViewerPdfClickListener(this, 5))
        binding.deleteButton.setOnClickListener(ViewerPdfClickListener(this, 6))
        // The first load uses neither a temp file nor the password dialog.
        loadDocument(useTempFile = false, viaPasswordDialog = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // The password lives in shared AppState. It is cleared here so the next document does not
        // inherit it, and the temp file is only removed when a password was set.
        if(AppState.pdfPassword.isNotEmpty()){
            AppState.pdfPassword = ""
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

    fun loadDocument(useTempFile : Boolean, viaPasswordDialog : Boolean) {
        binding.titleText.text = docTitle
        val fileuri= Uri.parse(docUri)
        PdfLoadBuilder(binding.pdfView, PdfUriSource().also { it.uri = fileuri }).apply {
            loadListener = PdfLoadListener(this@ViewerPdfDocs)
            enableAnnotationRendering = true
            tempFileEnabled = useTempFile
            swipeVertical = true
            // This reads the shared password on every call. It is empty unless something has set
            // it.
            password = AppState.pdfPassword
            passwordDialogEnabled = viaPasswordDialog
            loadCallback = ViewerLoadCallback(this@ViewerPdfDocs)
            // The same two flags, plus 1, are handed to the error handler.
            errorHandler = PasswordErrorHandler(this@ViewerPdfDocs, useTempFile, viaPasswordDialog, 1)
        }.load()

        binding.pageCountText.text = binding.pdfView.pageCount.toString()
    }
    /**
     * This lets code outside the class trigger the default back handling.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

}
