// Stand-in for the office engine's frame interface (the screen that hosts a document view) under
// Robolectric: the engine is not in the tree. Only the members ViewerOtherDocs implements.
package viewer

import android.app.Activity
import java.io.File

interface ViewerHost {
    val backgroundColor: Int?
    val activity: Activity
    val storageDir: File
    val screenTitle: String

    /** Called by the engine once the opened document is shown. */
    fun loadAd()

    /** Called by the engine when the tool bar state may have changed. */
    fun refreshViews()

    fun lookupString(key: String?): String?

    /** Engine events: 0x2F000000 find text, 0x20000001 share, 20 refresh, ... */
    fun handleMessage(id: Int, obj: Any): Boolean
}
