package app.pritarel

import app.documents.DocumentItem

class DocumentSearchLambda(private val adapter: DocumentsAdapter, private val query: String) {
    /**
     * This is a case-insensitive substring match on the title. An empty query matches every
     * document.
     */
    fun search(): List<DocumentItem> {
        return adapter.documentsLists.filter { it.title.contains(query, ignoreCase = true) }
    }

}
