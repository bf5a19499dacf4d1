// Stand-in for an AppLovin SDK internal under Robolectric: the ad source app.pdf.CallbackAdapter's (unused) mapper
// role resolves payloads against. No members are called.
package com.applovin.impl.sdk.ad;

public class AdSource {
}
