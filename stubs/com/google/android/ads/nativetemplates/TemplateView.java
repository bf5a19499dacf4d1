// Stand-in for Google's native-ads template view (com.google.android.ads.nativetemplates, not served
// by Maven Central) under Robolectric: a plain container that the SDK's native-ad layouts use as root.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
