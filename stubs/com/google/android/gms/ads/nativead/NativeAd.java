// Stand-in for Google Mobile Ads (play-services-ads) under Robolectric: the served 19.0.1 lacks these classes
// and no network is reached. Only the members the app calls; an ad "loads" at once as a plain view that says
// it is an ad, and an interstitial "shows" and closes.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private com.google.android.gms.ads.OnPaidEventListener paidEventListener;

    /** The stand-in earns nothing, so the listener is kept but never called. */
    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    /**
     * Every ad gets this same fixed headline, where the library returns the served ad's own.
     */
    public String getHeadline() { return "Ad (stand-in native ad)"; }

    public void destroy() {}
}
