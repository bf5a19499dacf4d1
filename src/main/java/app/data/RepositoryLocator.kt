/*
 * Keeps one PreferencesStore; every getter throws until init has run.
 */
package app.data

import android.content.Context

/** Holds the one PreferencesStore of the app; init runs from the application. */
object RepositoryLocator {
    private var store: PreferencesStore? = null

    /**
     * Later calls return the first store; the application context keeps the store from holding on
     * to an activity.
     */
    fun init(context: Context): PreferencesStore =
        store ?: PreferencesStore(context.applicationContext).also { store = it }

    fun preferencesStore(): PreferencesStore =
        store ?: throw IllegalStateException("RepositoryLocator was not initialized")

    fun getPreferencesStore(): PreferencesStore = preferencesStore()

    fun get(): PreferencesStore = preferencesStore()
}
