// Stand-in for Google's User Messaging Platform (consent SDK), which the registry does not serve: consent is
// "not required", so ads may be requested at once and no form is ever shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation NOT_REQUIRED = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Succeeds at once, before returning, and never calls onFailure, whereas the library
            // first asks its server and reports later.
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

        @Override
        public boolean canRequestAds() { return true; }
    };

    public static ConsentInformation getConsentInformation(Context context) { return NOT_REQUIRED; }

    /** No form is required, so it "dismisses" at once without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
