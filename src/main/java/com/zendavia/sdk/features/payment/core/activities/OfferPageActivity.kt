/*
 * Hosts the offer screen in Compose and forwards its launch extras to the page and, through
 * openPaywall, to OfferNavigator. The two companion functions decide from the intent and a remote
 * config flag whether the offer or the limited-version path applies; they read the activity's
 * private config lazily, so the first call creates it.
 */
package com.zendavia.sdk.features.payment.core.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import config.ConfigRepository
import navigation.OfferNavigator
import offer.OfferPage
import offer.OfferViewModel
import remoteconfig.RemoteConfigValues
import store.Store

class OfferPageActivity : AppCompatActivity() {
    companion object {
        val ARG_FIRST_LAUNCH: String = OfferPageActivity::class.java.name + ".ARG_FIRST_LAUNCH"
        val ARG_FROM_SPLASH_SCREEN: String = OfferPageActivity::class.java.name + ".ARG_FROM_SPLASH_SCREEN"
        val ARG_MANUAL_START: String = OfferPageActivity::class.java.name + ".ARG_MANUAL_START"

        /**
         * Returns true only when this is not a first launch and the remote flag is off, with
         * config.defaults supplying the fallback passed to RemoteConfigValues.
         */
        suspend fun shouldShowOffer(
            activity: OfferPageActivity,
        ): Boolean {
            val config = activity.lazyConfig.value
            val alwaysShowTryLimitedVersionButton = RemoteConfigValues.getBoolean(
                "always_show_try_limited_version_button",
                config.defaults.get("always_show_try_limited_version_button", null)
            )
            val isFirstLaunch = activity.intent.getBooleanExtra(ARG_FIRST_LAUNCH, false)
            return !isFirstLaunch && !alwaysShowTryLimitedVersionButton
        }

        suspend fun isFirstLaunchOrLimited(
            activity: OfferPageActivity,
        ): Boolean {
            val config = activity.lazyConfig.value
            val alwaysShowTryLimitedVersionButton = RemoteConfigValues.getBoolean(
                "always_show_try_limited_version_button",
                config.defaults.get("always_show_try_limited_version_button", null)
            )
            val isFirstLaunch = activity.intent.getBooleanExtra(ARG_FIRST_LAUNCH, false)
            // Exact negation of shouldShowOffer: with ARG_FIRST_LAUNCH absent (false) and the flag
            // off this gives false while shouldShowOffer gives true; either input being true flips
            // both.
            return isFirstLaunch || alwaysShowTryLimitedVersionButton
        }
    }

    private val viewModel: OfferViewModel by viewModels()

    private val lazyFirst = lazy { OfferNavigator.create() }
    private val navigator = lazy { OfferNavigator.create() }
    private val lazyConfig = lazy { ConfigRepository.create() }
    private val store = Store.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes the window install its decor view before the activity is set up
        window.decorView
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            OfferPage(
                activity = this,
                isFromSplashScreen = intent.getBooleanExtra(ARG_FROM_SPLASH_SCREEN, false),
                isManualStart = intent.getBooleanExtra(ARG_MANUAL_START, false)
            )
        }
    }

    fun openPaywall() {
        // The view model's state is reset before the next screen opens, and the same splash and
        // manual-start extras are passed on, each false when absent.
        viewModel.clearTrebleState()
        navigator.value.openNextScreen(
            activity = this,
            isFromSplashScreen = intent.getBooleanExtra(ARG_FROM_SPLASH_SCREEN, false),
            isManualStart = intent.getBooleanExtra(ARG_MANUAL_START, false)
        )
    }
}
