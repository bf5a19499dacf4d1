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
import media.ContentResolverHolder
import app.docs.AppState
import app.docs.DocsRepository

/**
 * Image picker screen; both buttons lead to MergePDFActivity.
 */
class Image2PdfActivity : AppCompatActivity(), ImageListListener {

    private lateinit var binding: RecyclerPanelBindingBase
    private val itemsList = ArrayList<Any>()
    private val selectedItems = HashSet<Any>()
    private var adapter: MediaAdapter? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.normal_files_layout)
        // Must be set before loadImages, which reads images through this shared resolver.
        ContentResolverHolder.contentResolver = applicationContext.contentResolver
        val docsModel: DocsRepository =
            ViewModelProvider(this)[DocsRepository::class.java]
        // Each new image list replaces the adapter; observing with this activity stops updates
        // once it is destroyed.
        docsModel.images.observe(this) { images ->
            adapter = MediaAdapter(images, this)
        }

        docsModel.loadImages()

        binding.actionButton.setOnClickListener {
            // Opening the merge screen here requires at least one selected item.
            if (selectedItems.isNotEmpty()) {
                val intentToOpen = Intent(
                    this@Image2PdfActivity, MergePDFActivity::class.java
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
            // Unlike actionButton, this opens the merge screen without checking the selection.
            startActivity(
                Intent(
                    this@Image2PdfActivity, MergePDFActivity::class.java
                )
            )

        }
        AppServices.loadBanner(
            this, BannerRequest(
                binding.adView,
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
        // Resets the shared selection count so the next screen starts at zero.
        AppState.selectedCount = 0
    }
}
