/*
 * Gives typed access to the private "DocsReader" SharedPreferences file. Setters write
 * asynchronously with apply(), and getters fall back to defaults when a key is absent.
 */
package com.elvibex.office.viewer.filesreader.models

import android.content.Context
import android.content.SharedPreferences
import com.zendavia.jedy_core_sdk.ZendaViaSDK

class PrefrenceStore(context: Context) {


    private lateinit var preferences: SharedPreferences

    init {
        preferences =
            context.getSharedPreferences("DocsReader", Context.MODE_PRIVATE)
    }

    /**
     * Returns an empty string when no language has been saved.
     */
    var selectLanguage: String?
        get() = preferences.getString(Constants.LANGUAGE_KEY, "")
        set(language) = preferences.edit().putString(Constants.LANGUAGE_KEY, language).apply()


    /**
     * Returns -1 when no position has been saved.
     */
    var saveLanguagePos: Int
        get() = preferences.getInt(Constants.LANGUAGE_POS, -1)
        set(position) = preferences.edit().putInt(Constants.LANGUAGE_POS, position).apply()


    /**
     * Both this flag and isOnBoardScreenShow read true until false is stored.
     */
    var isShowLanguageSplash: Boolean
        get() = preferences.getBoolean(Constants.LANGUAGE_SHOWED, true)
        set(show) = preferences.edit().putBoolean(Constants.LANGUAGE_SHOWED, show).apply()

    /**
     * Ignores these preferences and asks the imported SDK's premium check instead.
     */
    fun isRemoveAds(context: Context): Boolean {
        return ZendaViaSDK.isPremium(context)
    }


    var isOnBoardScreenShow: Boolean
        get() = preferences.getBoolean(Constants.KEY_ONBOARD_SCREEN, true)
        set(on) {
            preferences.edit().apply { putBoolean(Constants.KEY_ONBOARD_SCREEN, on) }.apply()
        }
}
