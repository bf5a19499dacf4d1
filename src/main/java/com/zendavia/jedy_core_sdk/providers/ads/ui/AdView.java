/*
 * A plain FrameLayout subclass, kept as its own type so layouts and code can find the ad slot by
 * its class.
 */
package com.zendavia.jedy_core_sdk.providers.ads.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The SDK's ad slot in the exit dialog layout; a plain container that an ad provider fills.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one that layout inflation uses.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
