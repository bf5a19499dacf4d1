/*
 * Filters the adapter's construction-time document list to titles containing the query, ignoring
 * case, and returns the matches cast to ArrayList.
 */
package app.search

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel

internal class FilterNameMatches(
    private val adapter: DocumentsAdapter,
    private val query: String
) {

    operator fun invoke(): ArrayList<DocumentFileModel> {
        return adapter.allDocuments.filter { document ->
            document.title.contains(query, true)
        } as ArrayList<DocumentFileModel>
    }
}
