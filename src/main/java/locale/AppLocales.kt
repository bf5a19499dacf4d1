/*
 * Re-applies the application locales that AppCompatDelegate already holds.
 */
package locale

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/**
 * The app's chosen locales: a screen built outside the usual flow makes sure they are applied.
 */
object AppLocales {
    @JvmStatic
    fun initialize() {
        val locales: LocaleListCompat = AppCompatDelegate.getApplicationLocales()
        // An empty list is skipped, leaving the system locale in charge; a non-empty list is set
        // again unchanged.
        if (!locales.isEmpty) AppCompatDelegate.setApplicationLocales(locales)
    }
}
