package com.elvibex.office.viewer.filesreader.models

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Wraps the UMP SDK consent information and forms. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** Interface definition for a callback to be invoked when consent gathering is complete.  */
    interface OnConsentGatheringCompleteListener {
        // Null when gathering finished without error. canRequestAds may still be true after an
        // error if consent from an earlier session has not expired.
        fun consentGatheringComplete(error: FormError?)
    }

    /**
     * Check if a privacy options entry point is required.
     *
     * An example of when this is required is when a privacy options entry point button must be
     * presented in your app. See
     * https://developers.google.com/admob/ump/android/api/consent-information#privacy_options_required.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Check if the user's consent is obtained and the Google Mobile Ads SDK can be initialized.
     *
     * The user's consent may have been obtained in a previous session where the consent is not
     * expired.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Helper method to call the UMP SDK methods to request consent information.  */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // For testing purposes, you can force a DebugGeography of EEA or NOT_EEA.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(1)
            .addTestDeviceHashedId("8DA7A676E993394C552093D38286FE27")
            .build()
        val params = ConsentRequestParameters
            .Builder()
            .build()
        // The listener runs once on either path: after the form flow on success, or with the
        // update error on failure.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            (ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // The form is shown only when the SDK reports it is required; otherwise the
                // callback fires at once with a null error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    // Consent has been gathered.
                    onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError)
                }
            }),
            (ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                // Consent gathering failed.
                onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)
            })
        )
    }

    /** Helper method to call the UMP SDK method to show the privacy options form.  */
     fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        // This does not check isPrivacyOptionsRequired itself.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        /**
         * Volatile makes the assigned instance visible to other threads without taking the lock.
         */
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            if (instance == null) {
                synchronized(this) {
                    // The second check stops two threads that both saw null from each constructing
                    // an instance.
                    if (instance == null) {
                        // Only the first context passed is ever used; later calls ignore theirs.
                        instance = GoogleMobileAdsConsentManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
