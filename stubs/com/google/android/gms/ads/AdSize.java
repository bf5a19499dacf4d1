// Stand-in for Google Mobile Ads (play-services-ads) under Robolectric: the served 19.0.1 lacks these classes
// and no network is reached. Only the members the app calls; an ad "loads" at once as a plain view that says
// it is an ad, and an interstitial "shows" and closes.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
