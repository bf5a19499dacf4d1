/*
 * Values live only in memory: nothing here is saved, so each field returns to its initial value
 * when the process starts again. The @JvmField fields appear to Java as plain static fields with
 * no getters, and any screen that reads a field sees what another screen last wrote there.
 */
package app.docs

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.pritarel.SplitData
import java.io.File

/**
 * Process-wide app state and the preference keys of the "DocsReader" file. The onboarding flag is
 * one key under the three names its writers and reader use.
 */
object AppState {
    /**
     * const values are inlined where they are used; changing one renames the stored preference,
     * and values saved under the old name are no longer found.
     */
    const val isFirstTimeLanguage = "is_languages_showed"
    const val isFirstTime = "key_onboard_screen"
    const val ONBOARD_KEY = isFirstTime
    const val onboardingKey = isFirstTime
    const val LANGUAGE_KEY = "docs_languages_key"
    const val LANGUAGE_SET_KEY = "docs_languages_set"

    var onBoardingState = 0
    var isPremium = false
    var loggingDisabled = false
    /**
     * A LiveData that starts at false; an observer gets the latest value as soon as it starts
     * observing.
     */
    val isSearchQueryActive = MutableLiveData(false)

    /** Read by the share helpers, which start a chooser that leaves the app for a moment. */
    var current: Any? = null

    // PDF tools
    @JvmField var clickCount = 0
    @JvmField var convertCount = 0
    @JvmField var password = ""
    /**
     * These var lists can be replaced as a whole, and code still holding the old list does not see
     * the new one.
     */
    @JvmField var pdfFileList = ArrayList<DocumentFileModel>()
    @JvmField var selectedFiles = ArrayList<DocumentFileModel>()
    @JvmField var selectedPath = ""
    @JvmField var selectedName = ""
    @JvmField var lastPath: String? = null
    @JvmField var convertedFilePath: String? = null
    @JvmField var convertedPath: String? = null
    @JvmField var docsFolderPath: String? = null
    @JvmField var lockMode = false
    @JvmField var splitList = ArrayList<SplitData>()
    @JvmField var selectedItems = HashSet<Int>()
    @JvmField var splitFilePath = ""
    @JvmField var resetSelection = false
    @JvmField var exitRequested = false
    @JvmField var isFromMerge = false
    /**
     * Typed as HashSet but created as LinkedHashSet, so paths iterate in insertion order and a
     * repeated path is kept once.
     */
    @JvmField var imagesPath: HashSet<String> = LinkedHashSet()
    @JvmField var selectedCount = 0
    @JvmField var progressText = ""
    @JvmField var fileInfo = ""

    // PDF and office viewers
    @JvmField var docType = ""
    @JvmField var entryAdded = false
    @JvmField var isHorizontal = false
    @JvmField var isNightMode = false
    @JvmField var isAlternateView = false
    @JvmField var isFromConversion = false
    @JvmField var lifecycleState: Any? = null

    // The document a file list hands to ViewerOtherDocs
    @JvmField var file: File? = null
    @JvmField var title: String? = null
    @JvmField var mimeType: String? = null
    @JvmField var date: String? = null
    @JvmField var size: String? = null
    @JvmField var uri: Uri? = null

    // Document lists: a favourite or recent row changed (the Favourite and Recent tabs reload),
    // the All tab's rows need rebinding, and the order in which picker images were selected
    @JvmField var needsRefresh = false
    @JvmField var refreshNeeded = false
    @JvmField var selectionOrder = HashMap<String, Int>()
}
