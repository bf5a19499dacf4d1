/*
 * Callback that receives a search query string; the parameter type rules out null.
 */
package com.elvibex.office.viewer.filesreader.interfaces

interface SearchListener {
    fun onSearch(query: String)
}
