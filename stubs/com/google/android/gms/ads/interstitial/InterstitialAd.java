// Stand-in for Google Mobile Ads (play-services-ads) under Robolectric: the served 19.0.1 lacks these classes
// and no network is reached. Only the members the app calls; an ad "loads" at once as a plain view that says
// it is an ad, and an interstitial "shows" and closes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }

    /** "Loads" at once. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always succeeds on the next main-loop turn and ignores the request, so onAdFailedToLoad
        // is never called.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public String getAdUnitId() { return adUnitId; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * "Shows" as a full-screen dialog that says it is an ad, and closes it on the next main-loop turn. As a real
     * interstitial, an ad shows once: a later call shows nothing (the real ad then reports a failure to show,
     * which the app does not take).
     */
    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView label = new TextView(activity);
        label.setText("Interstitial ad (stand-in)");
        dialog.setContentView(label);
        dialog.show();
        if (callback != null) callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            dialog.dismiss();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
