/*
 * Forwards every query edit to one callback; implementers still supply onQueryTextSubmit.
 */
package search

import androidx.appcompat.widget.SearchView

/**
 * The search box listener of the PDF list screens: each text change is handed to
 * onSearchTextChanged.
 */
interface QueryTextListener : SearchView.OnQueryTextListener {
    fun onSearchTextChanged(text: String?)

    override fun onQueryTextChange(newText: String?): Boolean {
        onSearchTextChanged(newText)
        // False leaves SearchView its default suggestion handling.
        return false
    }
}
