/*
 * Hosts a grid of twelve tool cells and handles the result of a document pick. onCreateView binds
 * each cell to a ToolsClickListener with its index. onViewCreated then logs the screen event and
 * loads an interstitial against the bound root frame. onResume runs the ad flow every time the
 * fragment resumes. When the pick with request code 1231 returns, onActivityResult copies the
 * chosen document to cache and opens ConvertedPDFViewActivity with the copy passed as the
 * Converted_File extra.
 */
package com.elvibex.office.viewer.filesreader.fragments

import app.ads4.AdConfig
import app.ads4.BannerRequest
import app.ads4.NativeAdConfig
import app.ads.AppServices
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import app.binding.GridContentBindingBase
import app.favourites.tasks.ToolsClickListener
import app.docs.DocumentUtils
import kotlinx.coroutines.launch

/**
 * Grid of tool cells. Each click runs the ToolsClickListener action of its cell.
 */
class ToolsFragment : Hilt_ToolsFragment() {

    /**
     * Set in onCreateView. onViewCreated reads it, so both depend on that order.
     */
    private lateinit var binding: GridContentBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tools,
            container,
            false)

        // Each cell gets the tool action of its position: first cell 0, second 1, ... twelfth 11.
        binding.firstCell.setOnClickListener(ToolsClickListener(this, 0))
        binding.secondCell.setOnClickListener(ToolsClickListener(this, 1))
        binding.thirdCell.setOnClickListener(ToolsClickListener(this, 2))
        binding.fourthCell.setOnClickListener(ToolsClickListener(this, 3))
        binding.fifthCell.setOnClickListener(ToolsClickListener(this, 4))
        binding.sixthCell.setOnClickListener(ToolsClickListener(this, 5))
        binding.seventhCell.setOnClickListener(ToolsClickListener(this, 6))
        binding.eighthCell.setOnClickListener(ToolsClickListener(this, 7))
        binding.ninthCell.setOnClickListener(ToolsClickListener(this, 8))
        binding.tenthCell.setOnClickListener(ToolsClickListener(this, 9))
        binding.eleventhCell.setOnClickListener(ToolsClickListener(this, 10))
        binding.twelfthCell.setOnClickListener(ToolsClickListener(this, 11))

        viewLifecycleOwner.lifecycleScope.launch {
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Handles only the picker request (1231) with RESULT_OK. A cancelled pick or a missing data
        // uri does nothing.
        if (requestCode == 1231 && resultCode == Activity.RESULT_OK) {
            val uri = intent?.data
            if (uri != null) {

                // The extra holds the string form of copyUriToCache's result, not the picked uri.
                // The copy runs inside this callback on the main thread.
                val uriString = DocumentUtils.copyUriToCache(requireActivity(), uri).toString()

                // Create an Intent to start the new activity
                val newActivity = Intent(requireActivity(), ConvertedPDFViewActivity::class.java)

                newActivity.putExtra("Converted_File", uriString)

                // Start the new activity
                startActivity(newActivity)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        val parentActivity = requireActivity() as AppCompatActivity
        // Runs on every resume, so a return from ConvertedPDFViewActivity triggers it again.
        AppServices.runAdFlow(parentActivity, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the same as activity != null && isAdded. The event is logged only while the
        // fragment is attached.
        if (!(activity == null || !isAdded)) {
            DocumentUtils.logEvent(requireActivity(), "docx_tools_screen", "docx_tools_screen")
        }

        // Uses binding.rootFrame, so this must run after onCreateView has set binding.
        val bnrConfig = BannerRequest(binding.rootFrame, AdConfig(NativeAdConfig(R.layout.layout_day_night, false)))
        // The interstitial is requested once per view creation, not on each resume.
        AppServices.loadInterstitial(this, bnrConfig)

    }
}
