/*
 * Narrows search suggestions and document lists as the user types, with kind choosing the
 * behaviour: 0 queries a suggestions cursor, 1 filters the recent or favourite list of a
 * FileListAdapter, and 2 and every other value run name searches over two different
 * DocumentsAdapter types. As with any android.widget.Filter, performFiltering builds a
 * FilterResults off the main thread and publishResults then receives it on the main thread. The
 * type stored in values by one method must therefore match the cast made for the same kind in the
 * other. Adapters are cast when used, so the kind must agree with the adapter passed in.
 */
package app.filter

import android.database.Cursor
import android.util.Log
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.files.FilterRecentsByTitle
import app.files.FileListAdapter
import app.files.FilterFavouritesByTitle
import app.search.DocumentsAdapter
import app.search.FilterNameMatches
import app.pritarel.DocumentSearchLambda
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import widget.CursorAdapterBase
import widget.SuggestionsCursorAdapter

// kind 0 filters search suggestions; the other kinds filter the document list adapters.
class AdapterFilter : Filter {

    /**
     * Cast to a different adapter type for each kind. The no-argument constructor leaves it
     * unassigned, so it has to be set before kind 0 filters anything.
     */
    lateinit var adapter: Filterable
    val kind: Int
    constructor(){
        this.kind = 0

    }
    /**
     * The adapter must also implement Filterable, or this cast throws ClassCastException.
     */
    constructor(adapter: RecyclerView.Adapter<*>, i: Int){
        this.kind = i
        this.adapter = adapter as Filterable

    }

    /**
     * For suggestions, the adapter turns the chosen cursor row into text. Other kinds use the
     * default conversion from Filter.
     */
    override fun convertResultToString(o: Any?): CharSequence {
        return when(this.kind){
            0 -> {
                (this.adapter as CursorAdapterBase).convertToString(o as Cursor)
            }
            else ->{
                super.convertResultToString(o)
            }
        }

    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        return when (this.kind) {
            0 -> {
                var cur: Cursor?
                val obj = this.adapter as CursorAdapterBase
                // A null query is searched as an empty string.
                val trim = if (charSequence == null) "" else charSequence.toString()
                // Visibility 0 is View.VISIBLE. When either the search view or its window is not
                // visible, no query runs and the result is empty.
                if (obj.searchView.visibility != 0 || obj.searchView.getWindowVisibility() != 0) {
                    cur = null
                } else {
                    try {
                        cur = obj.getSearchSuggestions(obj.searchable, trim)
                        if (cur != null) {
                            // Reading count inside the try means an exception thrown while
                            // counting is caught below and logged, as a failed query is.
                            cur.count
                        }
                    } catch (e: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        cur = null
                    }
                }
                // A missing cursor gives count 0 and null values, which publishResults treats as
                // no change.
                val filterResults = FilterResults()
                if (cur != null) {
                    filterResults.count = cur.count
                    filterResults.values = cur
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                filterResults
            }

            1 -> {
                val adapter = this.adapter as FileListAdapter
                // The same query filters whichever list is showing, recents or favourites.
                // publishResults reads this flag again to pick the list to replace, so the flag
                // must not change between the two calls.
                if (!adapter.showingFavourites) {
                    val q = charSequence.toString().trim()
                    val filterResults = FilterRecentsByTitle(adapter, q) as List<*>
                    val results = FilterResults()
                    results.values = filterResults

                    results
                } else {
                    val q = charSequence.toString().trim()
                    val filterResults = FilterFavouritesByTitle(adapter, q) as List<*>
                    val results = FilterResults()
                    results.values = filterResults
                    results

                }


            }
            2 -> {
                // The name matcher is invoked as a function, and its list is stored without
                // setting a count.
                val result =
                        FilterNameMatches(
                            this.adapter as DocumentsAdapter,
                            charSequence.toString().trim())() as List<*>
                val filterResults = FilterResults()
                filterResults.values = result
                filterResults
            }

            else -> {
                val result =
                        DocumentSearchLambda(
                            this.adapter as app.pritarel.DocumentsAdapter,
                            charSequence.toString().trim()).search() as List<*>
                val filterResults = FilterResults()
                filterResults.values = result
                filterResults

            }
        }

    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        when (this.kind) {
            0 -> {
                val suggestionsAdapter = this.adapter as SuggestionsCursorAdapter
                val cursor = suggestionsAdapter.cursor
                // The cursor is swapped only for a non-null result that differs from the current
                // one. An empty or repeated result leaves the adapter's data as it was.
                if (filterResults!!.values != null && filterResults.values !== cursor) {
                    (suggestionsAdapter as CursorAdapterBase).changeCursor(filterResults.values as Cursor)

                }

            }
            1 -> {
                val adapter = this.adapter as FileListAdapter
                if (!adapter.showingFavourites) {
                    // This unchecked cast relies on performFiltering having stored a list of the
                    // matching row type for the same flag value.
                    adapter.recentItems = filterResults?.values as ArrayList<RecentDocsTable>
                } else {
                    adapter.favouriteItems = filterResults?.values as ArrayList<FavouriteDocsTable>
                }
                adapter.notifyDataSetChanged()

            }

            2 -> {
                val filteredlist = filterResults?.values as ArrayList<DocumentFilesModel>
                val adapter = this.adapter as DocumentsAdapter
                // The whole list is replaced and then every row is redrawn, since no per-item
                // change is worked out.
                adapter.documents = filteredlist
                adapter.notifyDataSetChanged()
            }

            else -> {
                val data =
                    filterResults?.values as ArrayList<DocumentFilesModel>
                val documentsAdapter = this.adapter as app.pritarel.DocumentsAdapter

                documentsAdapter.documents = data
                documentsAdapter.notifyDataSetChanged()
            }
        }


    }
}
