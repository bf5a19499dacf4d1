/*
 * Holds three pieces of UI state as LiveData: a query string, a favourite-removal flag and a
 * selection-mode flag. Observers read the public read-only views, and only this class writes them
 * through its setters.
 */
package com.elvibex.office.viewer.filesreader.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ShareViewModel @Inject constructor() : ViewModel() {

    private val _selectedQuery = MutableLiveData<String>()
    val selectedQuery: LiveData<String> = _selectedQuery

    private val _isFavRemove = MutableLiveData<Boolean>()
    val isFavRemove: LiveData<Boolean> = _isFavRemove

    private val _isSelectionActive = MutableLiveData<Boolean>()
    val isSelectionActive: LiveData<Boolean> = _isSelectionActive


    /**
     * Assigns value rather than calling postValue, so callers must be on the main thread, and
     * active observers get the new query at once.
     */
    fun updateSelectedQuery(query: String) {
        _selectedQuery.value = query
    }

    fun setFavRemove(active: Boolean) {
        _isFavRemove.value = active
    }

    fun setSelectionActive(active: Boolean) {
        _isSelectionActive.value = active
    }
}
