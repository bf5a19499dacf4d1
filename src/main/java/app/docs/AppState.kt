package app.docs

import app.documents.DocumentFileModel
import app.pritarel.SplitData

/**
 * Process-wide state shared by the screens. Minimal version with the members the PDF tools use;
 * owner: area "start".
 */
object AppState {
    @JvmField var clickCount = 0
    @JvmField var convertCount = 0
    @JvmField var password = ""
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
    @JvmField var imagesPath: HashSet<String> = LinkedHashSet()
    @JvmField var selectedCount = 0
    @JvmField var progressText = ""
    @JvmField var fileInfo = ""
}
