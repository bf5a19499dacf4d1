/*
 * One View.OnClickListener class serves several unrelated click targets. Each instance stores an
 * int kind and three untyped objects, and onClick casts those objects to the types that kind
 * expects before running the matching branch. Kind 0 handles the rate-us bottom sheet: it saves a
 * positive or negative rating and sends the user to the store page or to an email draft. Kind 1
 * forwards to u1_2.X, kind 2 builds a file-actions bottom sheet whose rows get further listeners,
 * and kind 3 toggles a media selection. Any other kind reports a row click to the documents
 * presenter. Callers must pass the objects in the order each branch casts them, because a mismatch
 * only fails when the view is clicked.
 */
package app.offer.onetime

import com.elvibex.office.viewer.filesreader.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ads.EmptyContentCoroutine as AnalyticsProvider
import app.ads.AppServices
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.binding.FileItemBinding
import app.binding.PdfItemBinding
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.files.DialogActionListener
import app.files.DocumentAdapterViewHolder
import app.files.FileListAdapter
import app.files.MediaAdapter
import app.files.VisibilityActionListener
import app.imagepdf.PdfPageViewHolder
import app.pdf.DialogClickListener
import app.rating.RateUsBinding
import app.pritarel.AdapterItemHolder
import app.pritarel.AdapterPresenter
import app.pritarel.DocumentsAdapter
import app.data.PreferencesStore
import app.text.HashUtils
import com.applovin.impl.sdk.k
import com.applovin.impl.u1_2
import com.zendavia.jedy_core_sdk.data.models.RatingResult
import com.zendavia.jedy_core_sdk.ui.RateUsBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking

class MultiClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the rating sheet, 1 is u1_2.X, 2 is the file sheet, 3 is
     * media selection, and any other value is the documents list.
     */
    val kind: Int
    /**
     * The three objects are stored untyped and cast per kind in onClick. For example, kind 2
     * expects an attachment row, a FileListAdapter and a DocumentAdapterViewHolder, and wrong
     * types throw ClassCastException on click.
     */
    val primary: Any
    val secondary: Any
    val tertiary: Any

    /**
     * Media-selection constructor: kind is always 3 whatever the fourth argument holds, and the
     * other arguments land in primary, secondary and tertiary in the order the kind 3 branch reads
     * them.
     */
    constructor(mediaAdapter: MediaAdapter, filePath: String, holder: PdfPageViewHolder, ignoredKind: Int) {
        kind = 3
        primary = mediaAdapter
        secondary = filePath
        tertiary = holder
    }

    /**
     * General constructor: the caller chooses kind and must order the three objects to match that
     * branch's casts.
     */
    constructor(primary: Any, secondary: Any, tertiary: Any, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    override fun onClick(v: View) {
        val third = tertiary
        val second = secondary
        val first = primary

        when (kind) {
            // RateUsBottomSheetDialogFragment click handler
            0 -> {
                val dialogDataBinding = first as RateUsBinding
                // The star count is read once here as a Float to choose the path.
                val rateValue = dialogDataBinding.ratingBar.rating

                RateUsBottomSheetDialogFragment.Companion
                val preferencesStore = third as PreferencesStore
                val rateUsBottomSheetDialog = second as RateUsBottomSheetDialogFragment

                // Four stars or more counts as positive, so 4.0 or 5.0 goes to the store page,
                // while 3.5 or 0.0 takes the feedback-email path.
                if (rateValue >= 4.0f) {
                    val store = preferencesStore
                    // The rating is written first in this path, and runBlocking makes the click
                    // handler wait until saveRating returns.
                    runBlocking {
                        store.saveRating(RatingResult.POSITIVE)
                    }

                    // The callback fires at most once through this listener because it is cleared
                    // right after being invoked.
                    rateUsBottomSheetDialog.onRated?.invoke()
                    rateUsBottomSheetDialog.onRated = null

                    // Open Play Store for positive feedback
                    AnalyticsProvider.getInstance(rateUsBottomSheetDialog.requireSafeContext()).isOpeningExternalApp = true
                    val context = rateUsBottomSheetDialog.requireSafeContext()
                    // Without any app for market: links, startActivity throws
                    // ActivityNotFoundException. It is swallowed, so the event is still logged and
                    // the sheet is still dismissed.
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.packageName)
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        /* no-op */
                    }

                    // Both paths log with mode CUSTOM_RATING_DIALOG, which separates this sheet's
                    // events from the RATE_US_FILTER events sent by RateUsClickListener.
                    AppServices.trackParamEvent(
                        "rateus_positive_clicked",
                        "mode",
                        "CUSTOM_RATING_DIALOG"
                    )
                } else {
                    val store = preferencesStore
                    // Unlike the positive path, the whole negative flow runs inside one
                    // runBlocking block, so the stored feedback address from getFeedbackEmail is
                    // available before the email intent is built.
                    runBlocking {
                        store.saveRating(RatingResult.NEGATIVE)

                        rateUsBottomSheetDialog.onRated?.invoke()
                        rateUsBottomSheetDialog.onRated = null

                        val email = store.getFeedbackEmail()
                        // EXTRA_EMAIL takes a String array of recipients, so the single stored
                        // address is wrapped in a one-element array.
                        val emailData = arrayOf(email)
                        // This is the same rating bar value as rateValue, read again for the email
                        // body.
                        val currentRating = dialogDataBinding.ratingBar.rating
                        AnalyticsProvider.getInstance(rateUsBottomSheetDialog.requireSafeContext()).isOpeningExternalApp = true
                        val context = rateUsBottomSheetDialog.requireSafeContext()
                        // The subject format receives the prefix string and the app's visible
                        // label, which is loaded from applicationInfo through the PackageManager.
                        val subject: String = rateUsBottomSheetDialog.getString(
                            R.string.feedback_email_subject,
                            rateUsBottomSheetDialog.getString(R.string.feedback_email_subject_prefix),
                            rateUsBottomSheetDialog.requireSafeContext()
                                .applicationInfo.loadLabel(rateUsBottomSheetDialog.requireSafeContext().packageManager)
                                .toString()
                        )
                        // The body format receives a rating label, the star Float (for example
                        // 2.5) and a closing prompt; their arrangement is set by the string
                        // resource.
                        val message: String = rateUsBottomSheetDialog.getString(
                            R.string.feedback_email_body,
                            rateUsBottomSheetDialog.getString(R.string.feedback_email_body_rating),
                            currentRating,
                            rateUsBottomSheetDialog.getString(R.string.feedback_email_body_prompt)
                        )

                        // ACTION_SENDTO with a bare mailto: URI targets email apps only, while
                        // recipient, subject and body travel as extras.
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        emailIntent.data = Uri.parse("mailto:")
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailData)
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, message)

                        // If no app handles the email intent, the store page for the
                        // com.google.android.gm package is opened instead. If that also fails,
                        // nothing is shown, but the event and dismiss below still run.
                        try {
                            context.startActivity(emailIntent)
                        } catch (ex: ActivityNotFoundException) {
                            // Fallback to Gmail in Play Store
                            try {
                                rateUsBottomSheetDialog.requireSafeContext().startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(("market://details?id=" + "com.google.android.gm"))
                                    )
                                )
                            } catch (exception: ActivityNotFoundException) {
                                /* no-op */
                            }
                        }

                    }

                    AppServices.trackParamEvent(
                        "rateus_negative_clicked",
                        "mode",
                        "CUSTOM_RATING_DIALOG"
                    )
                }
                // Both rating paths end here, so the sheet closes only after the rating is saved
                // and the external intent has been attempted.
                rateUsBottomSheetDialog.dismiss()
            }

            // AppLovin click handler
            1 -> {
                // Passes the stored u1_2 instance, the Activity, the k object and the clicked view
                // straight to u1_2.X; this branch does nothing else.
                u1_2.X(
                    first as u1_2,
                    second as Activity,
                    third as k,
                    v
                )
            }

            // Bottom sheet for 'FileItemBinding' & 'PdfItemBinding'
            2 -> {
                val attachmentItem = first as AttachmentItem
                // The sheet is chosen only by favType: exactly application/pdf gets the PDF sheet,
                // and any other value, including null, gets the generic sheet.
                val isPdfFile = attachmentItem.favType == "application/pdf"
                val size = attachmentItem.favSize
                // favDateAdded may be null; it is converted with toLong and formatted only when
                // present.
                val documentDate = attachmentItem.favDateAdded
                val attachmentMimeType = attachmentItem.favType
                val fileListAdapter = second as FileListAdapter
                val holder = third as DocumentAdapterViewHolder

                // The PDF sheet gets info, print, merge, split, share, rename and delete rows. The
                // other sheet wires only info, rename, share and delete.
                if (isPdfFile) {
                    val bottomSheetDialog = BottomSheetDialog(fileListAdapter.context)
                    val pdfItemBinding = DataBindingUtil.inflate<PdfItemBinding>(
                        LayoutInflater.from(fileListAdapter.context),
                        R.layout.custom_pdf_bottom_sheet_layout,
                        null,
                        false
                    )

                    bottomSheetDialog.setContentView(pdfItemBinding.root)
                    // ColorDrawable(0) is fully transparent, so the dialog window paints no colour
                    // behind the inflated layout.
                    bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(0))

                    if (attachmentMimeType != null) {
                        // The position is read when the row is clicked and is handed to the info,
                        // rename and delete listeners.
                        val itemPositionInAdapter = holder.adapterPosition
                        // Picks the icon by MIME type. Word .doc and .docx share iv_docs,
                        // PowerPoint .ppt and .pptx share iv_ppt, and Excel .xls and .xlsx share
                        // iv_xls; an unlisted type leaves ivIcon as inflated.
                        when (attachmentMimeType) {
                            "application/pdf" -> pdfItemBinding.ivIcon.setImageResource(R.drawable.iv_pdf)
                            "text/plain" -> pdfItemBinding.ivIcon.setImageResource(R.drawable.iv_txt)
                            "application/msword" -> pdfItemBinding.ivIcon.setImageResource(R.drawable.iv_docs)
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> pdfItemBinding.ivIcon.setImageResource(
                                R.drawable.iv_docs
                            )

                            "application/vnd.ms-powerpoint" -> pdfItemBinding.ivIcon.setImageResource(R.drawable.iv_ppt)
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> pdfItemBinding.ivIcon.setImageResource(
                                R.drawable.iv_ppt
                            )

                            "application/vnd.ms-excel" -> pdfItemBinding.ivIcon.setImageResource(R.drawable.iv_xls)
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> pdfItemBinding.ivIcon.setImageResource(
                                R.drawable.iv_xls
                            )
                        }

                        var fileName = attachmentItem.favTitle
                        pdfItemBinding.tvTitle.text = fileName
                        var data: String? = null
                        if (documentDate != null) data =
                            DocumentUtils.formatDate(documentDate.toLong())
                        // The second line is HashUtils.join of the formatted date (null without
                        // favDateAdded), a space and favSize, and the fileName variable is reused
                        // to hold it.
                        fileName = HashUtils.join(data, " ", size)
                        pdfItemBinding.tvDateSize.text = fileName

                        // The trailing int selects behaviour inside each listener. The two sheets
                        // pass different codes for the same row; info is 1 here and 0 in the
                        // other sheet.
                        pdfItemBinding.conInfo.setOnClickListener(
                            DialogActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                itemPositionInAdapter,
                                1
                            )
                        )
                        // Print uses DialogClickListener here; code 5 of DialogActionListener
                        // shares in the other sheet.
                        pdfItemBinding.conPrintPdf.setOnClickListener(
                            DialogClickListener(
                                5,
                                fileListAdapter,
                                attachmentItem
                            )
                        )
                        // Merge, split and share use the DialogActionListener overload that takes
                        // no position, with codes 2, 3 and 4.
                        pdfItemBinding.conMergePdf.setOnClickListener(
                            DialogActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                2
                            )
                        )
                        pdfItemBinding.conSplitPdf.setOnClickListener(
                            DialogActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                3
                            )
                        )
                        pdfItemBinding.conShare.setOnClickListener(
                            DialogActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                4
                            )
                        )
                        // Rename and delete go through VisibilityActionListener with codes 1 and 2
                        // here, while the generic sheet uses 0 and 3 for the same rows.
                        pdfItemBinding.conRename.setOnClickListener(
                            VisibilityActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                itemPositionInAdapter,
                                1
                            )
                        )
                        pdfItemBinding.conDelete.setOnClickListener(
                            VisibilityActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                itemPositionInAdapter,
                                2
                            )
                        )
                        // The sheet is shown only after every row has its listener.
                        bottomSheetDialog.show()
                    }
                } else {
                    // The generic sheet repeats the PDF setup with FileItemBinding and a layout
                    // that wires four rows: info, rename, share and delete.
                    val bottomSheetDialog = BottomSheetDialog(fileListAdapter.context)
                    val binding = DataBindingUtil.inflate<FileItemBinding>(
                        LayoutInflater.from(fileListAdapter.context),
                        R.layout.custom_docs_bottom_shett_layout,
                        null,
                        false
                    )

                    bottomSheetDialog.setContentView(binding.root)
                    bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(0))

                    // When favType is null, the sheet is created but never filled or shown, so the
                    // click has no visible effect.
                    if (attachmentMimeType != null) {
                        val itemPositionInAdapter = holder.adapterPosition
                        when (attachmentMimeType) {
                            "application/pdf" -> binding.ivIcon.setImageResource(R.drawable.iv_pdf)
                            "text/plain" -> binding.ivIcon.setImageResource(R.drawable.iv_txt)
                            "application/msword" -> binding.ivIcon.setImageResource(R.drawable.iv_docs)
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> binding.ivIcon.setImageResource(
                                R.drawable.iv_docs
                            )

                            "application/vnd.ms-powerpoint" -> binding.ivIcon.setImageResource(R.drawable.iv_ppt)
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> binding.ivIcon.setImageResource(
                                R.drawable.iv_ppt
                            )

                            "application/vnd.ms-excel" -> binding.ivIcon.setImageResource(R.drawable.iv_xls)
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> binding.ivIcon.setImageResource(
                                R.drawable.iv_xls
                            )
                        }

                        var fileName = attachmentItem.favTitle
                        binding.tvTitle.text = fileName
                        var data: String? = null
                        if (documentDate != null) data =
                            DocumentUtils.formatDate(documentDate.toLong())
                        fileName = HashUtils.join(data, " ", size)
                        binding.tvDateSize.text = fileName

                        binding.conInfo.setOnClickListener(
                            DialogActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                itemPositionInAdapter,
                                0
                            )
                        )
                        binding.conRename.setOnClickListener(
                            VisibilityActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                itemPositionInAdapter,
                                0
                            )
                        )
                        // Share here is code 5 of DialogActionListener, without a position.
                        binding.conShare.setOnClickListener(
                            DialogActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                5
                            )
                        )
                        binding.conDelete.setOnClickListener(
                            VisibilityActionListener(
                                bottomSheetDialog,
                                fileListAdapter,
                                attachmentItem,
                                itemPositionInAdapter,
                                3
                            )
                        )
                        bottomSheetDialog.show()
                    }
                }
            }

            // MediaAdapter
            3 -> {
                val filePath = second as String
                val holder = third as PdfPageViewHolder
                val mediaAdapter = first as MediaAdapter
                // Delegates to MediaAdapter.toggleSelection with the page's file path and holder,
                // so one click target both adds and removes the selection.
                mediaAdapter.toggleSelection(filePath, holder)
            }

            else -> {
                // This is the fallback for every kind outside 0 to 3. The holder's current
                // adapterPosition and the row model go to the adapter's presenter, which is cast
                // to AdapterPresenter.
                val documentsAdapter = first as DocumentsAdapter
                val holder = second as AdapterItemHolder
                val documentFileModel = third as DocumentFileModel
                (documentsAdapter.presenter as AdapterPresenter).onItemClick(holder.adapterPosition, documentFileModel)
            }
        }
    }
}
