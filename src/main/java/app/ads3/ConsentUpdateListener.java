/*
 * Receives the outcome of a UMP consent-information update. On success it asks UMP to load and
 * show the consent form if one is required, handing over a ConsentFormDismissListener with the
 * same four values so consent is applied after the form flow; on failure it applies the stored
 * status directly. The two constructors differ only in parameter order and set the same fields.
 */
package app.ads3;

import app.common.ConsentCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsProvider manager;
    public final AppCompatActivity activity;
    public final ConsentInformation consentInfo;
    public final ConsentCallback callback;

    public ConsentUpdateListener(AdsProvider manager, AppCompatActivity activity,
                          ConsentInformation consentInfo, ConsentCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.consentInfo = consentInfo;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // The FormError is not read; the last stored consent status is applied, so the callback
        // still gets an answer when the update fails.
        int consentStatus = consentInfo.getConsentStatus();
        manager.applyConsent(activity, consentStatus, callback);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Consent is not applied here; the dismiss listener reads the status and applies it once
        // the form flow ends.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentFormDismissListener(manager, activity, consentInfo, callback));
    }

    public ConsentUpdateListener(AppCompatActivity activity, AdsProvider manager,
                          ConsentInformation consentInfo, ConsentCallback callback) {
        this.activity = activity;
        this.manager = manager;
        this.consentInfo = consentInfo;
        this.callback = callback;
    }
}
