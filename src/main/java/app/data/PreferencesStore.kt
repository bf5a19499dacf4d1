/*
 * Reads the SDK's settings from two places: ConfigKey values from an in-memory override map backed
 * by DEFAULTS, and purchase, rating, rate-us state and the last interstitial time from the SDK's
 * preferences DataStore. Config getters return at once and parse the stored text on each call, so
 * a bad override throws when it is read, not when it is set; DataStore getters suspend to read the
 * current snapshot, and setters write through edit.
 */
package app.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zendavia.jedy_core_sdk.data.models.AdOfferMode
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode
import com.zendavia.jedy_core_sdk.data.models.RateUsMode
import com.zendavia.jedy_core_sdk.data.models.RateUsState
import com.zendavia.jedy_core_sdk.data.models.RatingResult
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.zendaViaPreferences
import kotlinx.coroutines.flow.first

/**
 * The SDK's settings and stored answers. Settings are read as ConfigKey values: a value saved under
 * the key's text wins, else the default below. Nothing is fetched from a server.
 */
class PreferencesStore(val context: Context) {

    val values = ConfigValues()

    /**
     * Reads the outer overrides only when called, which is why values can be created before
     * overrides is initialised.
     */
    inner class ConfigValues {
        // An override wins over the default; a key missing from both makes getValue throw
        // NoSuchElementException.
        operator fun get(key: ConfigKey): String = overrides[key] ?: DEFAULTS.getValue(key)
        // Overrides last only as long as this instance and are never written to the DataStore.
        operator fun set(key: ConfigKey, value: String) { overrides[key] = value }
    }

    private val overrides = mutableMapOf<ConfigKey, String>()
    private val data get() = context.zendaViaPreferences

    /** The subscription sku. */
    fun load(): String = values[ConfigKey.DEFAULT_SKU]

    /** The one-time purchase sku. */
    fun loadNext(): String = values[ConfigKey.ONETIME_DEFAULT_SKU]

    /**
     * The offer mode is fixed to the entry whose value is 0; first throws NoSuchElementException
     * if no entry has it.
     */
    fun getOfferMode(): AdOfferMode = AdOfferMode.entries.first { it.value == 0 }

    /**
     * toInt throws NumberFormatException on a non-numeric override, and first throws if no entry
     * has the number; with the default, BANNER's own value is parsed back and matches BANNER.
     */
    fun getHappyMomentMode(): HappyMomentMode =
        HappyMomentMode.entries.first { it.value == values[ConfigKey.HAPPY_MOMENT_MODE].toInt() }

    fun getRateUsMode(): RateUsMode =
        RateUsMode.entries.first { it.value == values[ConfigKey.DISPLAY_RATEUS_MODE].toInt() }

    /**
     * toBoolean is true only for the text true in any letter case, so the default false and any
     * other text read as false.
     */
    fun isAutoRateEnabled(): Boolean = values[ConfigKey.DISPLAY_RATEUS_SESSION_START].toBoolean()

    /** Ads are off for a premium user. */
    suspend fun isAdsDisabled(): Boolean = isPurchased()

    /**
     * first takes the current snapshot and stops collecting; an absent key reads as not purchased.
     */
    suspend fun isPurchased(): Boolean = data.data.first()[PURCHASED] ?: false

    suspend fun setPurchased(purchased: Boolean) {
        data.edit { it[PURCHASED] = purchased }
    }

    /** A negative answer stops the prompts; a positive one too, since the user went to the store. */
    suspend fun saveRating(result: RatingResult) {
        // Both keys change in one edit, so a reader never sees the new rating without the
        // NEVER_AGAIN state.
        data.edit {
            it[RATING] = result.name
            it[RATE_US_STATE] = RateUsState.NEVER_AGAIN.name
        }
    }

    /**
     * An absent key means NORMAL; a stored name that matches no RateUsState makes valueOf throw
     * IllegalArgumentException.
     */
    suspend fun getRateUsState(): RateUsState =
        data.data.first()[RATE_US_STATE]?.let { RateUsState.valueOf(it) } ?: RateUsState.NORMAL

    suspend fun setRateUsState(state: RateUsState) {
        data.edit { it[RATE_US_STATE] = state.name }
    }

    fun getFeedbackEmail(): String = values[ConfigKey.SUPPORT_EMAIL]

    /** Milliseconds between two interstitials. */
    fun interstitialCapping(): Long = values[ConfigKey.INTERSTITIAL_CAPPING].toLong() * 1000

    suspend fun lastInterstitialTime(): Long = data.data.first()[LAST_INTERSTITIAL] ?: 0L

    /**
     * DEFAULTS must hold every ConfigKey that is read without an override; with
     * INTERSTITIAL_CAPPING at its default 60, interstitialCapping gives 60 × 1000 = 60000 ms.
     */
    companion object {
        val PURCHASED = booleanPreferencesKey("is_purchased")
        val RATING = stringPreferencesKey("rating_result")
        val RATE_US_STATE = stringPreferencesKey("rate_us_state")
        val LAST_INTERSTITIAL = longPreferencesKey("last_interstitial_time")

        /** Local defaults, as the enums and callers imply. */
        val DEFAULTS: Map<ConfigKey, String> = mapOf(
            ConfigKey.HOME_ACTIVITY_CLASS_NAME to "com.elvibex.office.viewer.filesreader.activities.MainActivity",
            ConfigKey.SUPPORT_EMAIL to "support@app.example",
            ConfigKey.APP_LAUNCH_ROUT_MODE to "0",
            ConfigKey.DISPLAY_OFFER_ON_RESUME to "false",
            ConfigKey.OFFER_PAGE_NEW_INSTALLERS_ONLY to "false",
            ConfigKey.ONETIME_START_SESSION to "0",
            ConfigKey.OFFER_PAGE_LAYOUT_ID to "",
            ConfigKey.ONE_TIME_LAYOUT_ID to "",
            ConfigKey.SHOW_ON_RESUME to "false",
            ConfigKey.ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON to "true",
            ConfigKey.INTERSTITIAL_CAPPING to "60",
            ConfigKey.INTERSTITIAL_LAUNCH_READY_ONLY to "true",
            ConfigKey.AD_UNIT_BANNER to "ca-app-pub-0000000000000000/0000000001",
            ConfigKey.AD_UNIT_INTERSTITIAL to "ca-app-pub-0000000000000000/0000000002",
            ConfigKey.AD_PROVIDER to "admob",
            ConfigKey.AD_UNIT_NATIVE to "ca-app-pub-0000000000000000/0000000003",
            ConfigKey.ANALYTICS_PROVIDERS to "firebase",
            ConfigKey.DEFAULT_SKU to "premium_subscription",
            ConfigKey.ONETIME_DEFAULT_SKU to "premium_one_time",
            ConfigKey.FULL_PRICE_SKU to "premium_full_price",
            ConfigKey.PRIVACY_POLICY_URL to "https://app.example/privacy-policy.html",
            ConfigKey.TERMS_CONDITIONS_URL to "https://app.example/terms-and-conditions.html",
            ConfigKey.DISPLAY_RATEUS_MODE to RateUsMode.RATE_US_FILTER.value.toString(),
            ConfigKey.DISPLAY_RATEUS_SESSION_START to "false",
            ConfigKey.EXIT_DIALOG_MODE to HappyMomentMode.BANNER.value.toString(),
            ConfigKey.EXIT_DIALOG_AD_UNIT to "ca-app-pub-0000000000000000/0000000003",
            ConfigKey.HAPPY_MOMENT_MODE to HappyMomentMode.BANNER.value.toString(),
            ConfigKey.HAPPY_MOMENT_CAPPING to "0",
            ConfigKey.SPLASH_PROGRESS_BAR_DISABLED to "false",
            ConfigKey.POSTPONE_LAUNCH_ROUT_SESSIONS to "0",
        )
    }
}
