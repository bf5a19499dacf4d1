// Stand-in for an ad SDK (AppLovin) internal under Robolectric: the ad SDK is not in the build.
// Only the member MultiClickListener kind 1 calls; the click reaches no ad network here.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.k;

public class u1_2 {
    public static void X(u1_2 item, Activity activity, k sdk, View view) {
    }
}
