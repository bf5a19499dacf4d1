/*
 * Filters the adapter's original, unfiltered document list down to titles containing the query,
 * ignoring letter case.
 */
package app.pritarel

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel

class DocumentSearchLambda(private val adapter: DocumentsAdapter, private val query: String) {
    fun search(): List<DocumentFileModel> {
        return adapter.allDocuments.filter { it.title.contains(query, ignoreCase = true) }
    }

}
