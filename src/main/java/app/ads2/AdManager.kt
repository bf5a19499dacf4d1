/*
 * Singleton entry point that creates the ads provider on first use from the configured AD_PROVIDER
 * value. It then runs a consent-information update through the User Messaging Platform before ads
 * are set up. showInterstitial shows an interstitial only once the provider's interstitial state
 * holds a loaded ad.
 */
package app.ads2

import app.common.ConsentCallback

import app.data.RepositoryLocator

import app.ads3.AdsProvider
import app.ads3.ConsentUpdateListener
import app.ads3.loadPreferences

import android.util.Log

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.data.models.Success

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch

object AdManager {
    var manager: AdsProvider? = null
        private set

    fun requestConsent(
        activity: AppCompatActivity,
        callback: () -> Unit
    ) {
        manager?.let {
            // One ConsentCallback instance is shared by both listeners and by the immediate
            // applyConsentStatus call below.
            val onConsentGathered = ConsentCallback(callback, 3)
            // This flag is cleared before every consent request.
            it.initialized = false
            val builder = ConsentRequestParameters.Builder()
            val parameters = builder.build()
            val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // The UMP API takes a success listener and then a failure listener; both are
            // ConsentUpdateListener, built through constructors with different argument orders.
            consentInformation.requestConsentInfoUpdate(
                activity,
                parameters,
                ConsentUpdateListener(activity, it, consentInformation, onConsentGathered),
                ConsentUpdateListener(it, activity, consentInformation, onConsentGathered)
            )
            // canRequestAds can already be true from consent stored earlier, so the status is
            // applied at once, before the asynchronous update finishes.
            if (consentInformation.canRequestAds()) {
                it.applyConsentStatus(activity, consentInformation.consentStatus, onConsentGathered)
            }
        } ?: run {
            val application = activity.application
            val preferencesStore = RepositoryLocator.getPreferencesStore()
            // The value is uppercased to match enum names, so "admob" becomes ADMOB; a name with
            // no matching constant makes valueOf throw IllegalArgumentException.
            val provider = preferencesStore.values[ConfigKey.AD_PROVIDER].uppercase()
            when(AdProvider.valueOf(provider)) {
                AdProvider.ADMOB -> {
                    manager = AdsProvider(application, RepositoryLocator.getPreferencesStore())
                    // manager is now set, so this second call takes the let branch and cannot
                    // recurse again.
                    requestConsent(activity, callback)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun showInterstitial(activity: AppCompatActivity, setWaitingForAd: Boolean) {
        manager?.let { manager ->
            val existing = manager.interstitialState.value
            if (existing is Success) {
                // Reloading runs in the provider's scope and is not awaited before the ad is
                // shown.
                manager.scope.launch { loadPreferences(manager) }
                (existing.data as InterstitialAd).show(activity)
            }
        } ?: Log.e("AdManager", "Manager was not initialized. Please call AdManager.init() method in your Application class")
    }
}
