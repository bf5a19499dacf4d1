/*
 * Runs when the UMP consent form is dismissed: it reads the status now held by ConsentInformation
 * and passes it, with the activity and callback, to AdsProvider.applyConsent. The FormError
 * argument is not read, so an error and a normal dismissal take the same path.
 */
package app.ads3;

import app.common.ConsentCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsProvider manager;
    public final AppCompatActivity activity;
    public final ConsentInformation consentInfo;
    public final ConsentCallback callback;

    public ConsentFormDismissListener(AdsProvider manager, AppCompatActivity activity,
                               ConsentInformation consentInfo, ConsentCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.consentInfo = consentInfo;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int consentStatus = consentInfo.getConsentStatus();
        manager.applyConsent(activity, consentStatus, callback);
    }
}
