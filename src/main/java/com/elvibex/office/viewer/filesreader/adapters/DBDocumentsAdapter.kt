/*
 * Shows the app's recent or favourite document records in a RecyclerView list, with a bottom-sheet
 * action menu per row and a text search. Each secondary constructor fills one mode: the recents
 * one sets documentsList with isFromFav left false, and the favourites one sets favList and
 * isFromFav. onBindViewHolder picks bindRecents or bindFvourites from that flag. The "more" button
 * on a row opens either a PDF sheet or a general document sheet, and those sheets lead on to the
 * info, rename and delete dialogs or to background coroutines. getFilter searches titles in the
 * active list and swaps the filtered list in before redrawing.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.databinding.CustomDocsBottomShettLayoutBinding
import com.elvibex.office.viewer.filesreader.databinding.CustomItemsDocumentsLayoutBinding
import com.elvibex.office.viewer.filesreader.databinding.CustomPdfBottomSheetLayoutBinding
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import com.elvibex.office.viewer.filesreader.interfaces.DocClickListener
import com.elvibex.office.viewer.filesreader.interfaces.OnDeleteClickFav
import com.elvibex.office.viewer.filesreader.interfaces.OnDeleteClickRecent
import com.elvibex.office.viewer.filesreader.interfaces.favIconClickListener
import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Works in one of two modes chosen by the secondary constructor used. Every lateinit field has to
 * be set before a row is bound or a sheet opened, because none is given a value by the no-argument
 * primary constructor. In favourites mode documentsList stays null, and in recents mode favList
 * stays null.
 */
class DBDocumentsAdapter() : RecyclerView.Adapter<DBDocumentsAdapter.ViewHolder>(), Filterable {
    /**
     * Rows for recents mode. It is replaced by the search result in publishResults, so after a
     * search it holds only the matches.
     */
    var documentsList: ArrayList<RecentDocsTable>? = null
    /**
     * Rows for favourites mode. Search narrows it in the same way it narrows documentsList.
     */
    var favList: ArrayList<FavouriteDocsTable>? = null
    /**
     * Used to build the bottom sheets, dialogs and toasts. The dialog methods cast it to Activity,
     * so it has to be an Activity context.
     */
    lateinit var context: Context
    /**
     * Chooses the favourites branch in binding and filtering. Only the favourites constructor can
     * set it to true.
     */
    var isFromFav: Boolean = false
    private var onItemClick: DocClickListener? = null
    /**
     * Set only by the recents constructor. In favourites mode it stays null, and the safe call
     * skips it.
     */
    private var onFavIconsClick: favIconClickListener? = null
    /**
     * Initialized only by the recents constructor. deleteFunction reaches it only from the recents
     * sheets.
     */
    lateinit var onDeleteClickRecents: OnDeleteClickRecent
    /**
     * Initialized only by the favourites constructor. deleteFunctionFav reaches it only from the
     * favourites sheets.
     */
    lateinit var onDeleteClickFavs: OnDeleteClickFav
    /**
     * Each constructor initializes only one of these two fragments. Reading the other one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favouriteFragment: FavouriteFragment
    lateinit var recentsFragment: RecentsFragment

    /**
     * Recents mode. isFromFav keeps its default false, so onBindViewHolder and the filter both use
     * documentsList.
     */
    constructor(
        contexts: Context,
        documentsLists: ArrayList<RecentDocsTable>,
        onDocClick: DocClickListener,
        onFavIconsClicks: favIconClickListener,
        recentsFragments: RecentsFragment,
        onDeleteClickRecent: OnDeleteClickRecent
    ) : this() {
        context = contexts
        documentsList = documentsLists
        onItemClick = onDocClick
        onFavIconsClick = onFavIconsClicks
        this.recentsFragment = recentsFragments
        this.onDeleteClickRecents = onDeleteClickRecent
    }

    /**
     * Favourites mode. If false is passed for isFromFavourites, onBindViewHolder takes the recents
     * branch, finds documentsList null and binds nothing.
     */
    constructor(
        contexts: Context,
        documentsLists: ArrayList<FavouriteDocsTable>,
        onDocClick: DocClickListener,
        isFromFavourites: Boolean,
        favouriteFragments: FavouriteFragment,
        onDeleteClickFav: OnDeleteClickFav
    ) : this() {
        context = contexts
        favList = documentsLists
        onItemClick = onDocClick
        isFromFav = isFromFavourites
        favouriteFragment = favouriteFragments
        this.onDeleteClickFavs = onDeleteClickFav

    }

    /**
     * There is one row layout for both modes. attachToParent is false because RecyclerView
     * attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomItemsDocumentsLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Maps a MIME type to a row icon. Both the old and the OpenXML Office types map to the same
     * drawable. A type not listed, or the empty string callers pass for a null type, leaves ivIcon
     * as it was.
     */
    private fun initIcon(
        mimeType: String,
        binding: CustomItemsDocumentsLayoutBinding,
    ) {
        when (mimeType) {

            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.ms-powerpoint" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }


            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }


            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }
        }
    }

    /**
     * Sets the favourite star on binding and, when isFavorites is true, tints it by document type.
     * iv is read only for its context, so callers may pass the same view twice, as bindFvourites
     * does.
     */
    internal fun changeFavouriteImgColorMType(
        mimeType: String,
        iv: ImageView,
        isFavorites: Boolean,
        binding: ImageView,
    ) {
        if (isFavorites) {
            binding.setImageResource(R.drawable.iv_favourite_blue_list)
            val colors = mapOf(
                "application/msword" to R.color.docsColor,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to R.color.docsColor,
                "application/vnd.ms-powerpoint" to R.color.pptColor,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" to R.color.pptColor,
                "application/vnd.ms-excel" to R.color.xlsColor,
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to R.color.xlsColor,
                "text/plain" to R.color.txtColor,
                "application/pdf" to R.color.pdfColor
            )
            // For example "application/vnd.ms-excel" gives R.color.xlsColor, while an unlisted
            // type such as "image/png" or an empty string falls back to R.color.allColor.
            val colorId = colors[mimeType] ?: R.color.allColor
            val color = ContextCompat.getColor(iv.context, colorId)
            // SRC_ATOP paints the colour only where the drawable already has pixels, so the star
            // keeps its shape and takes the type colour.
            binding.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.setImageResource(R.drawable.iv_favourite_list)
            // Clears any tint left from a recycled row, so the unfavourited star is not drawn in
            // an earlier type's colour.
            binding.colorFilter = null
        }
    }

    /**
     * Fills the general (non-PDF) action sheet for a recent document: the icon, the title, the
     * "date size" line, and four actions. Each action dismisses the sheet before it runs, so only
     * one follow-up dialog or job starts per tap.
     */
    private fun initDocsDataInflate(
        mimeType: String,
        binding: CustomDocsBottomShettLayoutBinding,
        documentsModel: RecentDocsTable,
        bottomSheetDialog: BottomSheetDialog,
        pos: Int
    ) {
        when (mimeType) {

            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.ms-powerpoint" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }


            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }


            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }


        }

        // The date comes from DocumentFilesHelper.getDate. It is interpolated even when null, and
        // the size follows after a single space.
        binding.tvTitle.text = documentsModel.docTitle
        val time = documentsModel.docDateAdded?.let { DocumentFilesHelper.getDate(it.toLong()) }
        binding.tvDateSize.text = "$time ${documentsModel.docSize}"

        binding.conInfo.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            initInfoDialog(documentsModel, pos)
        })

        binding.conRename.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            renamingDialog(documentsModel, pos)

        })

        binding.conShare.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            // A new IO scope is created per tap and is not bound to any lifecycle, so the share
            // job runs on even after the sheet or the screen is gone.
            CoroutineScope(Dispatchers.IO).launch {
                shareDocument(documentsModel)
            }
        })

        binding.conDelete.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            deleteFunction(documentsModel, pos)

        })
    }

    /**
     * Same as initDocsDataInflate, but for the PDF sheet, which adds print, merge and split. Each
     * of these three, like share, runs in its own IO coroutine.
     */
    private fun initPDFDataInflate(
        mimeType: String,
        binding: CustomPdfBottomSheetLayoutBinding,
        documentsModel: RecentDocsTable,
        bottomSheetDialog: BottomSheetDialog,
        pos: Int
    ) {
        when (mimeType) {

            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.ms-powerpoint" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }


            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }


            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }


        }

        binding.tvTitle.text = documentsModel.docTitle
        val time = documentsModel.docDateAdded?.let { DocumentFilesHelper.getDate(it.toLong()) }
        binding.tvDateSize.text = "$time ${documentsModel.docSize}"

        binding.conInfo.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            initInfoDialog(documentsModel, pos)

        })

        // The print, merge and split actions pass only the record, so the functions they call must
        // find the file from the record's own fields.
        binding.conPrintPdf.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            CoroutineScope(Dispatchers.IO).launch {
                printPdf(documentsModel)
            }
        })

        binding.conMergePdf.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            CoroutineScope(Dispatchers.IO).launch {
                mergePdf(documentsModel)
            }
        })

        binding.conSplitPdf.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            CoroutineScope(Dispatchers.IO).launch {
                splitPdf(documentsModel)
            }
        })

        binding.conShare.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            CoroutineScope(Dispatchers.IO).launch {
                sharePdf(documentsModel)
            }
        })

        binding.conRename.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            renamingDialog(documentsModel, pos)



        })

        binding.conDelete.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            deleteFunction(documentsModel, pos)

        })
    }


    /**
     * The mode flag decides which list is read. position indexes only that list, which matches
     * getItemCount because the other list is null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!isFromFav) {
            documentsList?.let { holder.bindRecents(it[position], position) }
        } else {
            favList?.let { holder.bindFvourites(it[position], position) }
        }
    }

    /**
     * Each constructor sets only one list, so this sum is the size of the active one. For example,
     * favList null and 5 recents give 0 + 5 = 5.
     */
    override fun getItemCount(): Int {
        return (favList?.size ?: 0) + (documentsList?.size ?: 0)
    }

    /**
     * Inner so that the binds can reach the adapter's context, lists, listeners and sheet
     * builders.
     */
    inner class ViewHolder(val binding: CustomItemsDocumentsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds one recent record. It starts updateRecentDetails in the background, then fills the
         * icon, the title and the date and size, and wires the row, star and menu taps.
         */
        fun bindRecents(documentsModel: RecentDocsTable, position: Int) {
            // Launched on every bind, including when a recycled row is bound again on scroll. It
            // is not awaited, so the text below comes from the record as it stands at bind time.
            CoroutineScope(Dispatchers.IO).launch {
                updateRecentDetails(documentsModel)
            }
            initIcon(documentsModel.docType ?: "", binding)
            binding.tvTitle.text = documentsModel.docTitle

            // When the date is null, tvDateSize is not set, so a recycled row can show the
            // previous item's line.
            if (documentsModel.docDateAdded != null) {
                val time = documentsModel.docDateAdded?.let { DocumentFilesHelper.getDate(it.toLong()) }
                binding.tvDateSize.text = time + " " + documentsModel.docSize.toString()
            }
            // Applies pending data-binding changes now, rather than on the next frame, so the row
            // is correct before it is shown.
            binding.executePendingBindings()

            // position is the value captured at bind time. The range check drops taps whose index
            // is no longer inside documentsList. For example, position 3 with a list of size 3 is
            // ignored.
            binding.root.setOnClickListener(View.OnClickListener {
                if ((position >= 0) && (position < (documentsList?.size ?: 0))) {
                    onItemClick?.onDockClick(position)
                }
            })

            binding.ivFavourites.setOnClickListener(View.OnClickListener {
                // The row binding is passed along so the listener can update this row's star in
                // place.
                onFavIconsClick?.onFavIconClick(position, binding, documentsModel)
            })

            binding.ivMoreDotted.setOnClickListener(View.OnClickListener {

                // PDFs get the sheet with print, merge and split. Every other type, including a
                // null docType, takes the else branch.
                if (documentsModel.docType == "application/pdf") {
                    val bottomSheetDialog = BottomSheetDialog(context)
                    val binding =
                        CustomPdfBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
                    bottomSheetDialog.setContentView(binding.root)
                    bottomSheetDialog.window?.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )
                    // docType is known to be "application/pdf" here, so the elvis never returns.
                    // The sheet gets adapterPosition at tap time rather than the position captured
                    // at bind.
                    initPDFDataInflate(
                        documentsModel.docType ?: return@OnClickListener,
                        binding,
                        documentsModel,
                        bottomSheetDialog,
                        adapterPosition
                    )
                    bottomSheetDialog.show()
                } else {
                    val bottomSheetDialog = BottomSheetDialog(context)
                    val binding =
                        CustomDocsBottomShettLayoutBinding.inflate(LayoutInflater.from(context))
                    bottomSheetDialog.setContentView(binding.root)
                    bottomSheetDialog.window?.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )
                    // A null docType in this branch returns from the listener after the sheet is
                    // built but before it is filled or shown.
                    initDocsDataInflate(
                        documentsModel.docType ?: return@OnClickListener,
                        binding,
                        documentsModel,
                        bottomSheetDialog,
                        adapterPosition
                    )
                    bottomSheetDialog.show()
                }
            })
        }

        /**
         * Runs checkFavourite on the IO dispatcher, so a caller on the main thread suspends
         * instead of blocking.
         */
        internal suspend fun isFavorite(title: String): Boolean {
            return withContext(Dispatchers.IO) {
                checkFavourite(title)
            }
        }

        /**
         * Binds one favourite record. Every row in this list is a favourite, so the star is always
         * drawn filled and tinted by type.
         */
        fun bindFvourites(documentsModel: FavouriteDocsTable, position: Int) {

            initIcon(documentsModel.favType ?: "", binding)
            binding.tvTitle.text = documentsModel.favTitle

            // Passes true unconditionally. The same ImageView is given as the context source and
            // as the target.
            changeFavouriteImgColorMType(
                documentsModel.favType ?: "",
                binding.ivFavourites,
                true,
                binding.ivFavourites
            )


            // A null date leaves time null, and time is then concatenated with the size.
            val time = if (documentsModel.favDateAdded != null) {
                DocumentFilesHelper.getDate(documentsModel.favDateAdded!!.toLong())
            } else {
                null
            }
            binding.tvDateSize.text = time + " " + documentsModel.favSize.toString()
            binding.executePendingBindings()
            // Unlike bindRecents, this tap forwards the bind-time position with no range check.
            binding.root.setOnClickListener(View.OnClickListener {

                onItemClick?.onDockClick(position)
            })



            binding.ivFavourites.setOnClickListener(View.OnClickListener {
                // The shared flag is set on the main thread before the background toggle starts.
                Constants.refreshFav = true

                CoroutineScope(Dispatchers.IO).launch {
                    // Runs toggleFavourite with the bind-time position.
                    toggleFavourite(documentsModel, position)
                }


            })


            // Mirrors the recents menu, but uses the favourite sheet fillers. It dereferences
            // window with !! where the recents branch uses a safe call.
            binding.ivMoreDotted.setOnClickListener(View.OnClickListener {

                if (documentsModel.favType == "application/pdf") {
                    val bottomSheetDialog = BottomSheetDialog(context)
                    val binding =
                        CustomPdfBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
                    bottomSheetDialog.setContentView(binding.root)
                    bottomSheetDialog.window!!.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )
                    initFavPDFDataInflate(
                        documentsModel.favType ?: return@OnClickListener,
                        binding,
                        documentsModel,
                        bottomSheetDialog,
                        adapterPosition
                    )
                    bottomSheetDialog.show()

                } else {
                    val bottomSheetDialog = BottomSheetDialog(context)
                    val binding =
                        CustomDocsBottomShettLayoutBinding.inflate(LayoutInflater.from(context))
                    bottomSheetDialog.setContentView(binding.root)
                    bottomSheetDialog.window!!.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )
                    initFavDocsDataInflate(
                        documentsModel.favType ?: return@OnClickListener,
                        binding,
                        documentsModel,
                        bottomSheetDialog,
                        adapterPosition
                    )
                    bottomSheetDialog.show()
                }
            })

        }

    }

    /**
     * Favourites version of the general action sheet. Info, rename and delete go to the Fav
     * dialogs, which read the fav fields and favList.
     */
    private fun initFavDocsDataInflate(
        mimeType: String,
        binding: CustomDocsBottomShettLayoutBinding,
        documentsModel: FavouriteDocsTable,
        bottomSheetDialog: BottomSheetDialog,
        pos: Int
    ) {
        when (mimeType) {

            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.ms-powerpoint" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }


            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }


            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

        }

        binding.tvTitle.text = documentsModel.favTitle
        val time = documentsModel.favDateAdded?.let { DocumentFilesHelper.getDate(it.toLong()) }
        binding.tvDateSize.text = "$time ${documentsModel.favSize}"

        binding.conInfo.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            initInfoFavDialog(documentsModel, pos)

        })

        binding.conRename.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            renamingDialogFav(documentsModel, pos)
        })

        binding.conShare.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            CoroutineScope(Dispatchers.IO).launch {
                shareFavDocument(documentsModel)
            }
        })

        binding.conDelete.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            deleteFunctionFav(documentsModel, pos)

        })
    }

    /**
     * Favourites version of the PDF sheet. Each PDF action runs its Fav function in a new IO
     * coroutine.
     */
    private fun initFavPDFDataInflate(
        mimeType: String,
        binding: CustomPdfBottomSheetLayoutBinding,
        documentsModel: FavouriteDocsTable,
        bottomSheetDialog: BottomSheetDialog,
        pos: Int
    ) {
        when (mimeType) {

            "application/pdf" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_pdf)
            }

            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }

            "application/vnd.ms-powerpoint" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_ppt)
            }


            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }

            "application/vnd.ms-excel" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

            "text/plain" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_txt)
            }

            "application/msword" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_docs)
            }


            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                binding.ivIcon.setImageResource(R.drawable.iv_xls)
            }

        }

        binding.tvTitle.text = documentsModel.favTitle
        val time = documentsModel.favDateAdded?.let { DocumentFilesHelper.getDate(it.toLong()) }
        binding.tvDateSize.text = "$time ${documentsModel.favSize}"

        binding.conInfo.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            initInfoFavDialog(documentsModel, pos)

        })


        binding.conPrintPdf.setOnClickListener(View.OnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                printFavPdf(documentsModel)
            }
        })

        binding.conMergePdf.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()

            CoroutineScope(Dispatchers.IO).launch {
                mergeFavPdf(documentsModel)
            }
        })

        binding.conSplitPdf.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()

            CoroutineScope(Dispatchers.IO).launch {
                splitFavPdf(documentsModel)
            }
        })

        binding.conShare.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()

            CoroutineScope(Dispatchers.IO).launch {
                shareFavPdf(documentsModel)
            }
        })

        binding.conRename.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            renamingDialogFav(documentsModel, pos)

        })

        binding.conDelete.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
            deleteFunctionFav(documentsModel, pos)

        })
    }


    /**
     * Asks for confirmation, then hands the position, the record and the whole current
     * documentsList to onDeleteClickRecents. The list change itself is left to that callback.
     */
    private fun deleteFunction(documentsModel: RecentDocsTable, pos: Int) {
        val builder = AlertDialog.Builder(context)
        // This cast throws ClassCastException unless context is an Activity.
        val view = (context as Activity).layoutInflater.inflate(
            R.layout.trash_dialog_layout, null
        )
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        // Colour 0 is fully transparent, which removes the dialog window's default background so
        // that only the inflated layout draws one.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val btnDelete = view.findViewById<Button>(R.id.btnYes)
        val btnCancel = view.findViewById<Button>(R.id.btnNo)
        btnDelete.setOnClickListener {
            dialog.dismiss()
            // If documentsList is null, the dialog still closes but no callback fires. After a
            // search, the list passed here is the filtered one.
            documentsList?.let { it1 ->
                onDeleteClickRecents.onDeleted(
                    pos, documentsModel,
                    it1, )
            }
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Favourites counterpart of deleteFunction. It reports to onDeleteClickFavs with favList.
     */
    private fun deleteFunctionFav(documentsModel: FavouriteDocsTable,pos: Int) {
        val builder = AlertDialog.Builder(context)
        val view = (context as Activity).layoutInflater.inflate(
            R.layout.trash_dialog_layout, null
        )
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val btnDelete = view.findViewById<Button>(R.id.btnYes)
        val btnCancel = view.findViewById<Button>(R.id.btnNo)
        btnDelete.setOnClickListener {
            dialog.dismiss()

            favList?.let { it1 ->
                onDeleteClickFavs.onDeleted(
                    pos, documentsModel,
                    it1, )
            }

        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the title, date, size and a path resolved from the stored URI string. A null docUri
     * passes null to getRealPathFromURI.
     */
    private fun initInfoDialog(documentsModel: RecentDocsTable, pos: Int) {

        val builder = AlertDialog.Builder(context)
        val view = (context as Activity).layoutInflater.inflate(R.layout.info_dialog_layout, null)

        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val txtDate = view.findViewById<TextView>(R.id.txtDate)
        val txtSize = view.findViewById<TextView>(R.id.txtSize)
        val txtPath = view.findViewById<TextView>(R.id.txtPath)
        val conOkay = view.findViewById<AppCompatButton>(R.id.conOkay)

        txtTitle.text = documentsModel.docTitle
        // A null date sets the text to null, which TextView shows as empty.
        txtDate.text = documentsModel.docDateAdded?.let { DocumentFilesHelper.getDate(it.toLong()) }
        txtSize.text = documentsModel.docSize
        txtPath.text = DocumentFilesHelper.getRealPathFromURI(
            context,
            documentsModel.docUri?.let { Uri.parse(it) })

        conOkay.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        dialog.show()

    }

    /**
     * Same as initInfoDialog, reading the fav fields.
     */
    private fun initInfoFavDialog(documentsModel: FavouriteDocsTable, pos: Int) {

        val builder = AlertDialog.Builder(context)
        val view = (context as Activity).layoutInflater.inflate(R.layout.info_dialog_layout, null)

        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val txtDate = view.findViewById<TextView>(R.id.txtDate)
        val txtSize = view.findViewById<TextView>(R.id.txtSize)
        val txtPath = view.findViewById<TextView>(R.id.txtPath)
        val conOkay = view.findViewById<AppCompatButton>(R.id.conOkay)

        txtTitle.text = documentsModel.favTitle
        txtDate.text = documentsModel.favDateAdded?.let { DocumentFilesHelper.getDate(it.toLong()) }
        txtSize.text = documentsModel.favSize
        txtPath.text = DocumentFilesHelper.getRealPathFromURI(
            context,
            documentsModel.favUri?.let { Uri.parse(it) })

        conOkay.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        dialog.show()

    }

    /**
     * Prefills the current title. The EditText itself, not a copied string, is passed to
     * renameDocument, which runs on an IO coroutine.
     */
    private fun renamingDialog(documentsModel: RecentDocsTable, pos: Int) {
        val builder = AlertDialog.Builder(context)

        val view = (context as Activity).layoutInflater.inflate(
            R.layout.rename_popup_layout, null
        )

        builder.setView(view)
        val dialog: AlertDialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val btnRename = view.findViewById<Button>(R.id.btnRename)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        val etName = view.findViewById<EditText>(R.id.etName)

        etName.setText(documentsModel.docTitle)

        btnRename.setOnClickListener {
            // Only an empty field is rejected. A name made of spaces passes.
            if (etName.text.toString().length > 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    renameDocument(documentsModel, etName, pos)
                }
                // Dismisses right after launching, without waiting for the rename to finish.
                dialog.dismiss()
            } else Toast.makeText(
                context, "Please write a file name", Toast.LENGTH_SHORT
            ).show()

        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Favourites counterpart of renamingDialog. The text goes to renameFavDocument with no length
     * check.
     */
    private fun renamingDialogFav(documentsModel: FavouriteDocsTable, pos: Int) {
        val builder = AlertDialog.Builder(context)

        val view = (context as Activity).layoutInflater.inflate(
            R.layout.rename_popup_layout, null
        )

        builder.setView(view)
        val dialog: AlertDialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val btnRename = view.findViewById<Button>(R.id.btnRename)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        val etName = view.findViewById<EditText>(R.id.etName)

        etName.setText(documentsModel.favTitle)

        btnRename.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                renameFavDocument(documentsModel, etName, pos)
            }
            dialog.dismiss()

        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Case-insensitive substring match on favTitle. Records with a null title never match. A null
     * favList gives null, and an empty filter matches every non-null title.
     */
    internal suspend fun filterListFav(filter: String): List<FavouriteDocsTable>? {
        return favList?.filter { documentsModel ->
            // Handle possible null values in favTitle
            documentsModel.favTitle?.contains(filter, ignoreCase = true) == true
        }
    }

    /**
     * Same matching on docTitle for recents mode.
     */
    internal suspend fun filterListRec(filter: String): List<RecentDocsTable>? {
        return documentsList?.filter { documentsModel ->
            // Handle possible null values in docTitle
            documentsModel.docTitle?.contains(filter, ignoreCase = true) == true

        }
    }


    /**
     * The filter branches on isFromFav both while computing and while publishing, so the mode must
     * not change during a search.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                if (!isFromFav) {
                    // Leading and trailing spaces are trimmed, so "  Report " matches "annual
                    // report.pdf". A null query becomes the text "null" through Kotlin's nullable
                    // toString.
                    val charString: String = charSequence.toString().trim()
                    // performFiltering runs on Filter's worker thread, so runBlocking can call the
                    // suspend filter synchronously without blocking the UI.
                    val filteredList = runBlocking {
                        filterListRec(charString)
                    }
                    val filterResults = FilterResults()
                    filterResults.values = filteredList
                    return filterResults
                } else {
                    val charString: String = charSequence.toString().trim()
                    val filteredList = runBlocking {
                        filterListFav(charString)
                    }
                    val filterResults = FilterResults()
                    filterResults.values = filteredList
                    return filterResults
                }

            }

            /**
             * Runs on the UI thread. It replaces the active list with the result and redraws every
             * row.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                if (!isFromFav) {
                    // The filtered list replaces the original. A later, broader query therefore
                    // searches only the previous matches, not the full list.
                    @Suppress("UNCHECKED_CAST")
                    documentsList = filterResults?.values as ArrayList<RecentDocsTable>
                } else {
                    @Suppress("UNCHECKED_CAST")
                    favList = filterResults?.values as ArrayList<FavouriteDocsTable>
                }
                // The whole list is redrawn because any number of rows may have been removed or
                // kept.
                notifyDataSetChanged()
            }

        }
    }


}
