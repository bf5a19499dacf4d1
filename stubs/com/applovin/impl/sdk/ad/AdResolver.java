// Stand-in for an AppLovin SDK internal under Robolectric: resolves a payload for a source in app.pdf.CallbackAdapter's
// (unused) mapper role. With no ad network there is nothing to resolve, so the payload comes back as it is.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.AdPayload;

public class AdResolver {
    public static Object resolve(AdSource source, AdPayload payload) {
        return payload;
    }
}
