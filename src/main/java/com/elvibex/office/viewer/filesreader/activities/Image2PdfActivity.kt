/*
 * Lets the user pick images and passes them on to ConvertImage2PdfActivity. onCreate stores the
 * content resolver on AppController and subscribes a SearchResultObserver to the view model's
 * image list before asking it to load all images. It also loads a small banner into
 * frameContainer. The paths in selectedImages are handed over through AppState.imagesPath rather
 * than intent extras, so the converter reads shared state. AppState.selectedCount is reset when
 * this screen is destroyed.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.files.MediaAdapter
import app.ads4.AdConfig
import app.ads4.AdSize2
import app.ads4.JedyBanner as BannerFormat
import app.ads4.BannerRequest
import app.ads.AppServices
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elvibex.office.viewer.filesreader.R
import app.binding.RecyclerPanelBindingBase
import app.imagepdf.ImageListListener
import app.pdf.SearchResultObserver
import com.elvibex.office.viewer.filesreader.models.AppController
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.models.LoadImagesViewModel

/**
 * Image picker screen; both buttons lead to ConvertImage2PdfActivity with the picked images.
 */
class Image2PdfActivity : AppCompatActivity(), ImageListListener {

    lateinit var binding: RecyclerPanelBindingBase
    private val itemsList = ArrayList<Any>()
    /**
     * Insertion-ordered set of image paths: it keeps the order in which paths were added and
     * ignores a path added twice.
     */
    val selectedImages = LinkedHashSet<String>()
    var adapter: MediaAdapter? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image2_pdf)
        // Assigned before getAllImages runs below, so the resolver is already in place when
        // loading starts.
        AppController.globalContentResolvere = applicationContext.contentResolver
        val docsModel: LoadImagesViewModel =
            ViewModelProvider(this)[LoadImagesViewModel::class.java]
        docsModel.getImageList().observe(this, SearchResultObserver(this, 0))

        // Loading starts only after the observer is attached, so its results reach
        // SearchResultObserver.
        docsModel.getAllImages()

        binding.actionButton.setOnClickListener {
            // Opening the converter here requires at least one selected image.
            if (selectedImages.isNotEmpty()) {
                // A copy is stored, so later changes to selectedImages on this screen do not alter
                // the set the converter reads.
                AppState.imagesPath = LinkedHashSet(selectedImages)
                val intentToOpen = Intent(
                    this@Image2PdfActivity, ConvertImage2PdfActivity::class.java
                )
                startActivity(intentToOpen)
            } else {
                Toast.makeText(
                    this@Image2PdfActivity,
                    "Please select images to create PDF", Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.iconView.setOnClickListener {
            // Unlike actionButton, this opens the converter without checking the selection.
            AppState.imagesPath = LinkedHashSet(selectedImages)
            startActivity(
                Intent(
                    this@Image2PdfActivity, ConvertImage2PdfActivity::class.java
                )
            )

        }
        // The banner is placed in frameContainer using the small size.
        AppServices.loadBanner(
            this, BannerRequest(
                binding.frameContainer,
                AdConfig(
                    BannerFormat(
                        AdSize2.SMALL
                       
                    )
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared selection count so it does not carry over once this screen is gone.
        AppState.selectedCount = 0
    }
}
