// Stand-in for the ad SDK (AppLovin) core object under Robolectric: the ad SDK is not in the build.
// MultiClickListener kind 1 only passes it on to u1_2.X.
package com.applovin.impl.sdk;

public class k {
}
