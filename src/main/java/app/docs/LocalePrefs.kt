/*
 * Applies the saved app language once, when the injected object is created, and records in the
 * same preferences that it has done so.
 */
package app.docs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocalePrefs @Inject constructor(@ApplicationContext context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("DocsReader", Context.MODE_PRIVATE)
    /**
     * Runs only while LANGUAGE_SET_KEY is false. With no saved language an empty tag is passed,
     * and the flag is set afterwards, so later instances skip the call.
     */
    private fun loadLocales(context: Context) {
        if (!prefs.getBoolean(AppState.LANGUAGE_SET_KEY, false)) {
            val currentLanguage = prefs.getString(AppState.LANGUAGE_KEY, "") ?: ""
            DocumentUtils.setAppLanguage(context, currentLanguage)
            prefs.edit { putBoolean(AppState.LANGUAGE_SET_KEY, true) }
        }
    }

    init {
        loadLocales(context)
    }
}
