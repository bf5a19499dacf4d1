/*
 * Creates the single EmptyContentCoroutine on first call, keyed to the application context, and
 * stores it in EmptyContentCoroutine.instance.
 */
package app.ads

import android.content.Context
import app.data.RepositoryLocator

internal object SettingsProvider {

    fun getInstance(context: Context): EmptyContentCoroutine =
        EmptyContentCoroutine.instance ?: synchronized(this) {
            EmptyContentCoroutine(
                context.applicationContext, RepositoryLocator.preferencesStore()
            ).also { EmptyContentCoroutine.instance = it }
        }
}
