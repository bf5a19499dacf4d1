// Stand-in for Google's native-ads "TemplateView" sample view (not published as a library): shows the
// stand-in native ad's headline in a plain box.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;
    private final TextView headline;

    public TemplateView(Context context) { this(context, null); }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        headline.setGravity(Gravity.CENTER);
        headline.setBackgroundColor(0xFFB3E5FC);
        headline.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the headline is filled, where the sample view also fills its icon, body, media, rating
     * and call-to-action views from the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headline.setText(nativeAd.getHeadline());
    }

    public void destroyNativeAd() {
        if (nativeAd != null) nativeAd.destroy();
    }
}
