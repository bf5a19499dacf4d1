/*
 * Turns the images in AppState.imagesPath into a PDF. onCreate shows them as a three-column
 * thumbnail grid, reads saved settings (page colour, storage path, border, compression, page size,
 * scale and page number style) into fields and a PdfOptions object, then launches
 * StartImageConversionTask. startConversion, called statically with this activity, completes
 * pdfOptions with imagePaths and a title and runs ImageToPdfTask with the activity as its
 * OnPDFCreated listener. onPDFCreationStarted shows headerLayout as a progress panel. onPDFCreated
 * hides it and then shows either menuLayout with the path or a failure toast. Whether menuLayout
 * is visible then decides what back does.
 */
package com.elvibex.office.viewer.filesreader.activities

import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import app.ads.AppServices
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.pdf.convertImageFinishTask
import app.pdf.DialogClickListener
import app.pdf.DismissDialogClickListener
import app.pdf.ImageToPdfClickListener
import app.pdf.StartImageConversionTask
import com.elvibex.office.viewer.filesreader.R
import dagger.hilt.android.AndroidEntryPoint
import app.imagepdf.ImagePagesAdapter
import com.elvibex.office.viewer.filesreader.converter.adapter.model.OnPDFCreated
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import f4.PdfOptions
import g4.ImageSettings
import g4.ImageToPdfTask
import app.binding.DetailPanelBinding
import app.docs.AppState

@AndroidEntryPoint
class ConvertImage2PdfActivity : AppCompatActivity(), OnPDFCreated {

    var fileHelper: FileUtils? = null
    var prefs: SharedPreferences? = null
    /**
     * Any access before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var thumbnailAdapter: ImagePagesAdapter
    private val selectedImages = ArrayList<String>()
    /**
     * This list is handed to PdfOptions in startConversion, and its first entry becomes the
     * preview image, so it must hold at least one path by then; index 0 on an empty list throws
     * IndexOutOfBoundsException.
     */
    val imagePaths: ArrayList<String> = ArrayList<String>()
    lateinit var binding: DetailPanelBinding
     /**
      * These four fields are filled from preferences in onCreate and read back in startConversion
      * when the options are finalised.
      */
     var pageColor = 0
     var pdfOptions: PdfOptions? = null
     var storagePath: String? = null
     var pageNumberStyle: String? = null


    /**
     * Back depends on which panel is up: with the result panel visible it launches
     * convertImageFinishTask in lifecycleScope; otherwise it asks for confirmation in an exit
     * dialog.
     */
    override fun onBackPressed() {
        if (binding.menuLayout.visibility == View.VISIBLE) {
            lifecycleScope.launch { convertImageFinishTask(this@ConvertImage2PdfActivity) }
        } else {
            val alertDialog = DialogBuilder(this)
            val layoutInflater = this.layoutInflater
            val view: View = layoutInflater.inflate(R.layout.exit_dialog, null)
            alertDialog.setView(view)
            val builder: AlertDialog = alertDialog.create()
            // The transparent background lets the inflated exit_dialog layout supply the visible
            // dialog shape.
            builder.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val btnCancel: Button = view.findViewById(R.id.btnCancel)
            val btnExit: Button = view.findViewById(R.id.btnExit)
            // set on click listeners for buttons in the layout
            btnCancel.setOnClickListener(
                DismissDialogClickListener(builder, 0)
            )
            // Both buttons use shared listener classes from app.pdf with 0 passed here; the merge
            // screen passes different arguments to the same classes.
            btnExit.setOnClickListener(
                DialogClickListener(0, builder, this)
            )
            builder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_convert_image2_pdf)

        // Initialize the thumbnail adapter with the shared image paths
        thumbnailAdapter = ImagePagesAdapter(AppState.imagesPath, this@ConvertImage2PdfActivity)

        // The adapter was given AppState.imagesPath, not the imagePaths field, so the grid shows
        // the shared list.
        val layoutManager = GridLayoutManager(this, 3)

        binding.recyclerView.apply {
            setLayoutManager(layoutManager)
            adapter = thumbnailAdapter

        }


        // All four buttons share ImageToPdfClickListener, and the integer 0 to 3 is the only
        // argument that differs between them.
        binding.closeButton.setOnClickListener(
            ImageToPdfClickListener(this, 0)
        )
        binding.leftButton.setOnClickListener(
            ImageToPdfClickListener(this, 1)
        )
        binding.rightButton.setOnClickListener(
            ImageToPdfClickListener(this, 2)
        )
        binding.actionButton.setOnClickListener(
            ImageToPdfClickListener(this, 3)
        )

        // All the keys read below come from this one default preferences store.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        fileHelper = FileUtils(this)


        // The default storage path is the public Documents directory plus "/docs Reader/", so it
        // ends with a slash; a Documents path of /storage/emulated/0/Documents gives
        // /storage/emulated/0/Documents/docs Reader/.
        prefs?.let {
            pageColor = it.getInt("DefaultPageColorITP", Color.WHITE)
            storagePath = prefs?.getString(
                "storage_location",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/docs Reader/"
            )
        }


        // A new PdfOptions is made on every onCreate, so settings from an earlier instance do not
        // carry over.
        pdfOptions = PdfOptions()

        // Compression is stored as an Int (default 30) but setCompress takes a String, so the
        // default reaches it as "30"; the page size falls back to "A4".
        pdfOptions!!.setBorderWidth(0)

        // Get border width value from shared preferences and assign it to pdfOptions
        pdfOptions!!.setBorderWidth(
            prefs!!.getInt(
                "Image_border_text",
                0
            )
        )

        // Get compression value from shared preferences and assign it to pdfOptions
        pdfOptions!!.setCompress(
            prefs!!.getInt(
                "DefaultCompression",
                30
            ).toString()
        )

        // Get page size value from shared preferences and assign it to pdfOptions
        pdfOptions!!.setPageSize(
            prefs!!.getString(
                "DefaultPageSize",
                "A4"
            )
        )

        pdfOptions!!
        pdfOptions!!

        // Both path lists start empty before StartImageConversionTask is launched below.
        imagePaths.clear()
        selectedImages.clear()

        // Get the scale value from shared preferences and assign it to the ImageSettings class
        ImageSettings.setScaleValue(
            prefs!!.getString(
                "image_scale_type",
                "maintain_aspect_ratio"
            )
        )

        pdfOptions!!

        // Get the style value from shared preferences and assign it to the pageNumberStyle variable
        pageNumberStyle = prefs!!.getString("pref_page_number_style", null)

        pageColor = prefs!!.getInt(
            "DefaultPageColorITP",
            Color.WHITE
        )

        // The suppressed unchecked cast lets StartImageConversionTask serve as the launch block,
        // and lifecycleScope cancels it when the activity is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = StartImageConversionTask(this, null) as suspend CoroutineScope.() -> Unit)

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * headerLayout serves as the progress panel while the PDF is written.
     */
    override fun onPDFCreationStarted() {
        binding.headerLayout.visibility = View.VISIBLE
    }

    /**
     * The progress panel gives way to the result panel, which shows the written file's path.
     */
    override fun onPDFCreated(success: Boolean, path: String) {
        // On failure menuLayout stays hidden, so back still shows the exit dialog instead of
        // finishing.
        binding.headerLayout.visibility = View.GONE
        if (success) {
            binding.progressOneIcon.text = path
            binding.menuLayout.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, "Failed to create PDF", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()

        AppServices.runAdFlow(this, false)
    }

    companion object {

        /**
         * onCreate must have run first, because this reads binding, pdfOptions and prefs (with
         * !!). The title fills progressTwoIcon and becomes outFileName.
         */
        @kotlin.jvm.JvmStatic
        fun startConversion(item: ConvertImage2PdfActivity, title: String) {
            item.binding.let { generateImagePanelBinding ->
                with(item) {
                    generateImagePanelBinding.progressTwoIcon.text = title
                    generateImagePanelBinding.iconView.setImageURI(
                        Uri.parse(
                            item.imagePaths[0]
                        )
                    )
                    // Inside apply, the unqualified calls and outFileName act on the same object
                    // as the explicit pdfOptions?. calls; if pdfOptions is null the block is
                    // skipped and ImageToPdfTask receives null.
                    pdfOptions?.apply {
                        setImagesArrayList(imagePaths)
                        // This sets the page size from the saved DefaultPageSize value, falling
                        // back to "A4".
                        pdfOptions?.setPageSize(prefs!!.getString("DefaultPageSize", "A4"))
                        // This is the value ImageSettings stored in onCreate from
                        // image_scale_type, which defaults to "maintain_aspect_ratio".
                        setScale(ImageSettings.getScaleValue())
                        pdfOptions?.setPageNumStyle(pageNumberStyle)
                        // The stored master password is read but not applied
                        prefs!!.getString("master_password", R.string.password.toString())
                        pdfOptions?.setPageColor(pageColor)
                        outFileName = title
                    }

                    // The task receives this activity as its OnPDFCreated listener, which drives
                    // the two callbacks above.
                    ImageToPdfTask(pdfOptions, storagePath, item).execute()
                }
            }
        }
    }

}
