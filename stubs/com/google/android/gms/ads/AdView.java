// Stand-in for Google Mobile Ads (play-services-ads) under Robolectric: the served 19.0.1 lacks these classes
// and no network is reached. Only the members the app calls; an ad "loads" at once as a plain view that says
// it is an ad, and an interstitial "shows" and closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    /**
     * Defaults to BANNER, where the library's AdView has no size until one is set.
     */
    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdSize getAdSize() { return adSize; }

    /**
     * The size can be set again any number of times here, while the library allows it only once.
     */
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    /** "Loads" at once: a labelled box in the banner's size, then onAdLoaded. */
    public void loadAd(AdRequest request) {
        // Always succeeds and ignores the request: onAdFailedToLoad and onAdImpression are never
        // called, unlike the library.
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            TextView label = new TextView(getContext());
            label.setText("Ad (stand-in banner)");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(0xFFFFE082);
            addView(label, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density),
                    Gravity.CENTER));
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() { removeAllViews(); }
}
