// Stand-in for Play services' app-set id result under Robolectric (the library is not in the build): the id that
// app.pdf.CallbackAdapter's (unused) success-listener role passes to the Vungle PlatformInfo stand-in.
package com.google.android.gms.appset;

public class AppSetIdInfo {
    private final String id;

    public AppSetIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
