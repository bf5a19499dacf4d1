// Stand-in for Google Mobile Ads (play-services-ads) under Robolectric: the served 19.0.1 lacks these classes
// and no network is reached. Only the members the app calls; an ad "loads" at once as a plain view that says
// it is an ad, and an interstitial "shows" and closes.
package com.google.android.gms.ads;

public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() { return currencyCode; }

    public long getValueMicros() { return valueMicros; }
}
