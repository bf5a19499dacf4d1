package app.search

import app.documents.DocumentFileModel

internal class FilterNameMatches(
    private val adapter: DocumentsAdapter,
    private val query: String
) {

    /**
     * Keeps documents whose title contains the query, ignoring case.
     */
    operator fun invoke(): ArrayList<DocumentFileModel> {
        return adapter.documents.filter { document ->
            document.title.contains(query, true)
        } as ArrayList<DocumentFileModel>
    }
}
