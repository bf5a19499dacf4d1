/*
 * Checks whether a favourite's file still exists, then either opens it or drops it from the list.
 * Two candidate paths are worked out from the same URI on the caller's dispatcher. The decision
 * runs on the main dispatcher. A missing file removes the row from favDocsList and the adapter. An
 * existing one fills AppState and starts ViewerOtherDocs.
 */
package app.favourites.tasks

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import app.docs.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun FavouriteOpenResolver(
    fragment: FavouriteFragment,
    item: AttachmentItem,
    position: Int?
): Unit {
    val context = fragment.requireContext()

    // When favUri is null nothing happens at all: no removal, no toast, no viewer.
    item.favUri?.let { Uri.parse(it) }?.let { primaryUri ->
        val resolvedFilePath =
            DocumentUtils.resolveFilePath(
                context,
                primaryUri
            )
        // The two helpers may give different paths for the same URI, so both are kept and either
        // one can prove the file exists.
        val fallbackFilePath =
            item.favUri?.let { Uri.parse(it) }
                ?.run {
                    DocumentUtils.getDataPath(
                        fragment.requireContext(),
                        this)
                }
        // The favourite can still be opened if either path points at an existing file
        val fileExists =
            (resolvedFilePath != null &&
                File(resolvedFilePath).exists()) ||
                (fallbackFilePath != null &&
                    File(fallbackFilePath).exists())

        withContext(Dispatchers.Main) {
            // position is required here and must index the item in favDocsList (the adapter's
            // list). A null position throws.
            if (!fileExists) {
                fragment.favDocsList.removeAt(
                    position!!)

                // The list removal has to come before notifyItemRemoved so the adapter's count
                // already matches the list at that position.
                fragment.adapter
                    .notifyItemRemoved(position)

                Toast.makeText(
                    fragment.context,
                    "File may be changed or removed",
                    Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The getDataPath result wins whenever it points at an existing file. The resolved
                // path is used otherwise.
                val fallbackFile =
                    fallbackFilePath
                        ?.let(::File)
                        ?.takeIf { it.exists() }
                        ?: resolvedFilePath
                            ?.let(::File)

                // The intent carries no extras, so everything about the document travels through
                // the AppState fields set below, before startActivity.
                val intent =
                    Intent(
                        fragment.requireContext(),
                        ViewerOtherDocs::class.java)

                // Example: if getDataPath gives a path that no longer exists but resolveFilePath
                // gives one that does, file is the resolved path's File.
                AppState.file = fallbackFile
                AppState.mimeType = item.favType
                AppState.date = item.favDateAdded
                AppState.title = item.favTitle
                AppState.size = item.favSize
                // This is a fresh Uri parsed again from favUri, not the primaryUri instance used
                // for the lookups.
                AppState.uri = item.favUri?.let { Uri.parse(it) }

                fragment
                    .startActivity(
                        intent)
            }
        }
    }
}
