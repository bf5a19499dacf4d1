/*
 * Hosts the one-time offer screen in Compose, telling OfferOneTimePage whether the launch came
 * from the splash screen. launchWork lets that screen start the view model's work on the
 * activity's lifecycle scope.
 */
package com.zendavia.sdk.features.payment.core.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import onetimeoffer.OfferOneTimePage
import onetimeoffer.OfferOneTimeViewModel
import providers.createPrimaryH1Text
import providers.createSecondaryH2Text
import store.Store

class OfferOneTimePageActivity : AppCompatActivity() {
    companion object {
        val ARG_FROM_SPLASH_SCREEN: String =
            OfferOneTimePageActivity::class.java.name + ".ARG_FROM_SPLASH_SCREEN"
    }

    private val viewModel: OfferOneTimeViewModel by viewModels()

    private val lazyPrimary = lazy(::createPrimaryH1Text)
    private val lazySecondary = lazy(::createSecondaryH2Text)
    private val store = Store.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes the window install its decor view before the activity is set up
        window.decorView
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            OfferOneTimePage(
                isFromSplashScreen = intent.getBooleanExtra(ARG_FROM_SPLASH_SCREEN, false)
            )
        }
    }

    fun launchWork() {
        // lifecycleScope cancels this coroutine when the activity is destroyed; the view model
        // survives rotation but this job does not.
        lifecycleScope.launch {
            viewModel.launchWork()
        }
    }
}
