package app.docs

import androidx.lifecycle.MutableLiveData

/**
 * Process-wide app state and the preference keys of the "DocsReader" file. The onboarding flag is
 * one key under the three names its writers and reader use.
 */
object AppState {
    const val isFirstTimeLanguage = "is_languages_showed"
    const val isFirstTime = "key_onboard_screen"
    const val ONBOARD_KEY = isFirstTime
    const val onboardingKey = isFirstTime
    const val LANGUAGE_KEY = "docs_languages_key"
    const val LANGUAGE_SET_KEY = "docs_languages_set"

    var onBoardingState = 0
    var isPremium = false
    var loggingDisabled = false
    val isSearchQueryActive = MutableLiveData(false)

    /** Read by the share helpers, which start a chooser that leaves the app for a moment. */
    var current: Any? = null
}
