/*
 * Holds app-wide values in one companion object: MIME type strings for the supported document
 * formats, key names and default values for saved settings, and mutable flags, lists and paths.
 * Because every member lives in the companion, each one is a single static value shared by all
 * code in the process. Writers and readers meet only through these fields, so any call that
 * depends on a flag or list must come after the code that sets it. The fields go back to the
 * defaults written here whenever the process restarts.
 */
package com.elvibex.office.viewer.filesreader.models

import android.graphics.Color
import android.net.Uri
import android.os.Environment
import app.pritarel.SplitData
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import java.io.File

class Constants {

    companion object {

        /**
         * Full MIME type strings. They only match a type reported elsewhere if that type is
         * spelled exactly the same way.
         */
        const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val DOC = "application/msword"
        const val PDF = "application/pdf"
        const val TEXT = "text/plain"
        const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        const val XLS = "application/vnd.ms-excel"
        const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        const val PPT = "application/vnd.ms-powerpoint"


        /**
         * These flags hold no logic of their own. Each stays at its last assigned value until some
         * code resets it.
         */
        var isRefreshFav = false
        var isRestartObserver = false
        var isRefereshFavFrag = false
        var isRefereshRecFrag = false
        @JvmField
        var IS_BACK_ERROR : Boolean = false




        var DMode_PDF = false
        const val APP_PREFERENCE = "DocsReader"
        var FILE_PATH: File? = null
        /**
         * Starts as an empty string, not null, so callers must check for emptiness to tell whether
         * a path has been set.
         */
        var ABS_PATH: String = ""
        var isFromSplitted:Boolean = false
        var isFromMerged:Boolean = false
        var isFromPrintFiles:Boolean = false
        var isFromRenameDocs:Boolean = false
        var isFromSplashToPremium: Boolean = true
        var isAscDescOrder:Boolean = false
        var isCastingScreen:Boolean = false


        val ownerpass = "AesdfGhijklmnop"
        var uri:Uri? = null

        /**
         * Typed as a read-only List, so code outside can only change it by assigning a whole new
         * list.
         */
        var IMAGES: List<File> = ArrayList()
        var counter = 0
        /**
         * Reading this before any assignment throws UninitializedPropertyAccessException.
         */
        lateinit var imageFile: File
        /**
         * The leading and trailing slashes let this be joined directly between a base path and a
         * file name.
         */
        const val pdfDirectory = "/docs Reader/"
        const val image2pdfDirectory = "Image To Pdf/"
        const val DEFAULT_BORDER_WIDTH = 0
        const val DEFAULT_QUALITY_VALUE = 30
        /**
         * Color.WHITE is itself a compile-time int constant, which is what allows const here.
         */
        const val DEFAULT_PAGE_COLOR = Color.WHITE
        const val DEFAULT_COMPRESSION = "DefaultCompression"
        const val DEFAULT_PAGE_SIZE_TEXT = "DefaultPageSize"
        const val DEFAULT_PAGE_SIZE = "A4"
        const val DEFAULT_PAGE_COLOR_ITP = "DefaultPageColorITP"
        const val DEFAULT_IMAGE_BORDER_TEXT = "Image_border_text"
        const val DEFAULT_IMAGE_SCALE_TYPE_TEXT = "image_scale_type"
        const val IMAGE_SCALE_TYPE_ASPECT_RATIO = "maintain_aspect_ratio"
        const val IMAGE_SCALE_TYPE_STRETCH = "stretch_image"
        var NOT_SHOW_APP_OPEN: Boolean = true
        var clickCounter:Int = 1
        // constant for storing master password string
        const val MASTER_PWD_STRING = "master_password"
        const val STORAGE_LOCATION = "storage_location"

        const val PG_NUM_STYLE_PAGE_X_OF_N = "pg_num_style_page_x_of_n"
        const val PG_NUM_STYLE_X_OF_N = "pg_num_style_x_of_n"
        const val PREF_PAGE_STYLE = "pref_page_number_style"


        var paths:String = ""
        var isRemoveImage:Boolean = false
        var newName:String = ""
        var FINAL_CONVERTED_FILE: String? = null
        var FLIP_PDF: Boolean = false
        var FILE_TITLE: String? = null
        var FILE_DATE: String? = null
        var FILE_SIZE: String? = null
        var FILE_MIME_TYPE: String? = null
        var FILE_URI: Uri? = null
        /**
         * Each list is created once at class load and is usually mutated in place, so every holder
         * of a reference sees the same contents.
         */
        var getSplashAllArraylist: ArrayList<DocumentFilesModel> = ArrayList()
        var getFilesArraylistWord: ArrayList<DocumentFilesModel> = ArrayList()
        var getFilesArraylistPDF: ArrayList<DocumentFilesModel> = ArrayList()
        var getFilesArraylistExcel: ArrayList<DocumentFilesModel> = ArrayList()
        var getFilesArraylistText: ArrayList<DocumentFilesModel> = ArrayList()
        var getFilesArraylistPPT: ArrayList<DocumentFilesModel> = ArrayList()
        var getFilesArraylistAll: ArrayList<DocumentFilesModel> = ArrayList()
        var getMergeSelectionlist: ArrayList<DocumentFilesModel> = ArrayList()
        var listFinalSplitted: ArrayList<SplitData> = ArrayList()
        var getFilesWIthoutEncrPDF: ArrayList<DocumentFilesModel> = ArrayList()
        var selectedPages: ArrayList<Int?> = ArrayList()
        var selectedImages: HashSet<String?> = HashSet()
        var myPassword: String = ""
        var memeType: String? = ""
        /**
         * Declared val, so the map reference is fixed, but its entries can still be added and
         * removed.
         */
        val imagePositionCounterMap: MutableMap<String?, Int?> = mutableMapOf()
        var APPOPENADSHOWN:Boolean = false
        /**
         * Computed once, when the companion is first touched. Example: if the public Documents
         * directory is /storage/emulated/0/Documents, this becomes
         * /storage/emulated/0/Documents/docs Reader.
         */
        var IMAGE2PDF_SAVED_DIRECTORY: String = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS
        ).toString() + File.separator + "docs Reader"

        /**
         * Declared as val rather than const, so these keys are read through getters instead of
         * being inlined at each use.
         */
        val KEY_ONBOARD_SCREEN = "key_onboard_screen"
        val LANGUAGE_KEY = "docs_languages_key"
        val LANGUAGE_POS = "pos_languages_key"
        val LANGUAGE_SHOWED = "is_languages_showed"
        val KEY_APP_ID = "docs_app_id"
        val KEY_ADMOB_BANNER = "docs_banner"
        val KEY_ADMOB_INTERSTITIAL = "docs_interstitial"
        val KEY_ADMOB_INTERSTITIAL_PREM = "docs_premium_interstitial"
        val KEY_ADMOB_INTERSTITIAL_TOOLS = "docs_tools_interstitial"
        val KEY_ADMOB_NATIVE = "docs_native"
        val KEY_ADMOB_NATIVE_TOOL = "docs_tool_native"
        val KEY_ADMOB_NATIVE_SPLASH = "docs_native_splash"
        val KEY_ADMOB_NATIVE_HTU = "docs_htu_native"
        val KEY_ADMOB_NATIVE_EXIT = "docs_exit_native"
        val KEY_APP_OPEN_AD = "docs_app_open"
        val KEY_RESUME_AD = "docs_resume_ad"
        val KEY_CONFIG_VERSION = "docs_config_verison"
        val REMOVE_AD = "remove_ad_docs"
        const val PRODUCT_ID = "ads_docs_006"

    }
}
