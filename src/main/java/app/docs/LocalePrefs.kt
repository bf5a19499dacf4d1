package app.docs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.elvibex.office.viewer.filesreader.models.MainApp

class LocalePrefs(context: MainApp) {
    val prefs: SharedPreferences = context.getSharedPreferences("DocsReader", Context.MODE_PRIVATE)
    private fun loadLocales(context: MainApp) {
        // The stored language is applied only once. The flag is set afterwards, so later launches
        // skip it.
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
