// Stand-in for Google Mobile Ads (play-services-ads) under Robolectric: the served 19.0.1 lacks these classes
// and no network is reached. Only the members the app calls; an ad "loads" at once as a plain view that says
// it is an ad, and an interstitial "shows" and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { this.listener = listener; return this; }

        /**
         * The AdListener is dropped, so, unlike the library, no failure, click or impression
         * callback ever reaches it.
         */
        public Builder withAdListener(AdListener adListener) { return this; }

        public AdLoader build() { return new AdLoader(listener); }
    }

    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) { this.listener = listener; }

    /** "Loads" one native ad at once. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
    }
}
