// Stand-in for a Vungle SDK internal under Robolectric: keeps the app-set id that app.pdf.CallbackAdapter's (unused)
// success-listener role passes on.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class PlatformInfo {
    public String appSetId;

    public static void updateAppSetId(PlatformInfo info, AppSetIdInfo result) {
        info.appSetId = result.getId();
    }
}
