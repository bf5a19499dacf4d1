package com.elvibex.office.viewer.filesreader.fragments

import app.ads4.AdConfig
import app.ads4.BannerRequest
import app.ads4.NativeAdConfig
import app.ads.AppServices
import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import app.binding.GridContentBindingBase
import app.docs.DocumentUtils
import kotlinx.coroutines.launch

/**
 * Grid of tool cells. Each click opens a tool screen, opens PurchaseActivity, or pins a vault
 * shortcut.
 */
class ToolsFragment : Hilt_ToolsFragment() {

    private lateinit var binding: GridContentBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            2131558501,
            container,
            false)

        // Only AppServices.IS_CORE_ENABLED decides between the tool and PurchaseActivity here;
        // isPro is not checked.
        binding.secondCell.setOnClickListener {
            val showPro = AppServices.IS_CORE_ENABLED
            val intent = Intent(requireContext(), if (showPro) ProToolsActivity::class.java else PurchaseActivity::class.java)
            startActivity(intent)
        }

        binding.fourthCell.setOnClickListener {
            val showPro = AppServices.IS_CORE_ENABLED
            val intent = Intent(
                requireContext(),
                if (showPro) CreatePdfFromMultipleImageActivity::class.java else PurchaseActivity::class.java
            )
            startActivity(intent)
        }

        // Opens MergeFilesActivity with no isPro or IS_CORE_ENABLED check, unlike twelfthCell.
        binding.eleventhCell.setOnClickListener {
            startActivity(Intent(requireContext(), MergeFilesActivity::class.java))
        }

        // Order matters: the isPro check runs first and stops at PurchaseActivity. Then missing
        // permissions show the request dialog instead of the picker.
        binding.thirdCell.setOnClickListener {
            if (!isPro(requireActivity())) {
                val intent = Intent(requireContext(), PurchaseActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            if (requireActivity().dangerousPermissions()) {
                RequestPermissionDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    RequestPermissionDialogFragment.TAG
                )
            } else {
                // The picked file comes back through onActivityResult
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).apply {
                    // Only openable images are offered. The request code passed with this intent
                    // must match the one checked in onActivityResult.
                    type = "image/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }, 1231)
            }
        }

        // Passing isPro is not enough: IS_CORE_ENABLED can still send the user to
        // PurchaseActivity.
        binding.twelfthCell.setOnClickListener {
            if (!isPro(requireActivity())) {
                val intent = Intent(requireContext(), PurchaseActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            val showPro = AppServices.IS_CORE_ENABLED

            val intent = Intent(
                requireContext(),
                if (showPro) MergeFilesActivity::class.java else PurchaseActivity::class.java
            )
            startActivity(intent)
        }

        // Same two gates as twelfthCell: isPro, then IS_CORE_ENABLED, before SplitPdfPagesActivity
        // opens.
        binding.fifthCell.setOnClickListener {
            if (!isPro(requireActivity())) {
                val intent = Intent(requireContext(), PurchaseActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            val showPro = AppServices.IS_CORE_ENABLED

            val intent = Intent(
                requireContext(),
                if (showPro) SplitPdfPagesActivity::class.java else PurchaseActivity::class.java
            )
            startActivity(intent)
        }

        binding.seventhCell.setOnClickListener {
            if (!isPro(requireActivity())) {
                val intent = Intent(requireContext(), PurchaseActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            PdfToImageDialog.show(requireActivity().supportFragmentManager)
        }

        binding.firstCell.setOnClickListener {
            if (!isPro(requireActivity())) {
                val intent = Intent(requireContext(), PurchaseActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            // Same permission gate as thirdCell, but it opens ImageToPdfDialog instead of the
            // image picker.
            if (requireActivity().dangerousPermissions()) {
                RequestPermissionDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    RequestPermissionDialogFragment.TAG
                )
            } else {
                ImageToPdfDialog.show(requireActivity().supportFragmentManager)
            }
        }

        // Compress has no isPro or permission check.
        binding.tenthCell.setOnClickListener {
            CompressPdfDialog.show(
                requireActivity().supportFragmentManager
            )
        }

        // On Android 13 (TIRAMISU) and above, this asks the launcher to pin a shortcut. Below
        // that, it opens MainActivity directly with an equivalent intent.
        binding.sixthCell.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val success = requireActivity().getSystemService(
                    ShortcutManager::class.java
                ).requestPinShortcut(
                    ShortcutInfo.Builder(requireActivity(), "photo_vault")
                        .setShortLabel("Photo Vault")
                        .setLongLabel("Photo Vault")
                        .setIntent(
                            Intent(requireActivity(), MainActivity::class.java).apply {
                                // The shortcut intent and the fallback carry the same action,
                                // FROM_WIDGET extra and data uri, so both paths reach MainActivity
                                // the same way.
                                action = Intent.ACTION_VIEW
                                putExtra("FROM_WIDGET", true)
                                data = "photo_vault".toUri()
                            }
                        )
                        .setIcon(Icon.createWithResource(requireActivity(),
                            R.drawable.ic_camera_w))
                        .build(),
                    null
                )
                // The event is logged only when requestPinShortcut returns true.
                if (success) DocumentUtils.logEvent(
                    requireActivity(),
                    "photo_locker_created",
                    "photo_locker_created"
                )
            } else {
                startActivity(Intent(requireActivity(), MainActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    putExtra("FROM_WIDGET", true)
                    data = "photo_vault".toUri()
                }
                )
            }
        }

        binding.eighthCell.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getSystemService(
                    ShortcutManager::class.java
                ).requestPinShortcut(ShortcutInfo.Builder(requireActivity(), "video_vault")
                    .setShortLabel("Video Locker")
                    .setLongLabel("Video Locker")
                    .setIntent(Intent(requireActivity(), MainActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        putExtra("FROM_WIDGET", true)
                        data = "video_vault".toUri()
                    })
                    .setIcon(
                        Icon.createWithResource(
                            requireActivity(), R.drawable.ic_camera_w
                        )
                    ).build(), null
                ).let {
                    // let ignores the result of requestPinShortcut, so this event is logged even
                    // when pinning is refused.
                    DocumentUtils.logEvent(
                        requireActivity(),
                        "video_locker_created",
                        "video_locker_created"
                    )
                }
            } else {
                startActivity(Intent(requireActivity(), MainActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    putExtra("FROM_WIDGET", true)
                    data = "video_vault".toUri()
                }
                )

            }
        }

        binding.ninthCell.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getSystemService(
                    ShortcutManager::class.java
                ).requestPinShortcut(ShortcutInfo.Builder(requireActivity(), "media_vault")
                    .setShortLabel("All Files locker")
                    .setLongLabel("All Files locker")
                    .setIntent(Intent(requireActivity(), MainActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        putExtra("FROM_WIDGET", true)
                        data = "media_vault".toUri()
                    })
                    .setIcon(
                        Icon.createWithResource(
                            requireActivity(), R.drawable.ic_camera_w
                        )
                    ).build(), null
                ).let {
                    // As with the video cell, the event is logged regardless of what
                    // requestPinShortcut returns.
                    DocumentUtils.logEvent(
                        requireActivity(),
                        "file_locker_created",
                        "file_locker_created"
                    )
                }
            } else {
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    putExtra("FROM_WIDGET", true)
                    data = "media_vault".toUri()
                }
                )

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Handles only the image-picker request with RESULT_OK. A cancelled pick or a missing data
        // uri does nothing.
        if (requestCode == 1231 && resultCode == Activity.RESULT_OK) {
            val uri = intent?.data
            if (uri != null) {

                // The picked content is copied into cache first. The copy is passed on as a string
                // in the Converted_File extra.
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
        AppServices.runAdFlow(parentActivity, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen event is logged only while the fragment is attached to an activity.
        if (!(activity == null || !isAdded)) {
            DocumentUtils.logEvent(requireActivity(), "docx_tools_screen", "docx_tools_screen")
        }

        // Uses binding.adFrameNative, so this must run after onCreateView has set binding.
        val bnrConfig = BannerRequest(binding.adFrameNative, AdConfig(NativeAdConfig(2131558552, false)))
        AppServices.loadInterstitial(this, bnrConfig)

    }
}
