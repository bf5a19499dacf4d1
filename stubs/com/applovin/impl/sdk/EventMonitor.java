// Stand-in for an AppLovin SDK internal under Robolectric: the event source whose listener role
// app.pdf.CallbackAdapter implements (unused in the app). Only the listener type and the event type are named.
package com.applovin.impl.sdk;

public class EventMonitor {
    public interface Listener {
        void onEvent(Event event);
    }

    public static class Event {
    }
}
