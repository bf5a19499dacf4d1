// Stand-in for an AppLovin SDK internal under Robolectric: the handler app.pdf.CallbackAdapter's (unused) event role
// forwards events to. The stand-in SDK raises no events, so there is nothing to handle.
package com.applovin.impl.sdk;

public class EventHandler {
    public static void handleEvent(EventHandler handler, EventMonitor.Event event) {
    }
}
