package app.favourites.tasks

import androidx.core.view.isVisible
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment

/** Hides the progress bar, updates the file adapter and shows the empty view when the list is empty. */
class FileListUpdater(
    private val fragment: AllFilesFragment,
) {
    suspend operator fun invoke(list: List<DocumentFileModel>) {
        // The progress bar is hidden on every update, including empty ones.
        fragment.binding.progressBar.isVisible = false
        fragment.adapter?.replaceItems(list)
        // Shown only for an empty list and hidden again once items arrive.
        fragment.binding.layout.isVisible = list.isEmpty()
    }
}
