// Stand-in for Firebase Analytics under Robolectric: the served library needs a configured Firebase project
// and a Google backend, neither of which exists here. It keeps every event it is given, in order, so the
// app's calls run and can be read back (loggedEvents).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    private static FirebaseAnalytics instance;
    private static final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Events logged so far, oldest first. */
    public static synchronized List<Pair<String, Bundle>> loggedEvents() {
        return new ArrayList<>(events);
    }

    public void logEvent(String name, Bundle params) {
        synchronized (FirebaseAnalytics.class) {
            // The name and parameters are kept as given, without the library's checks on name
            // length and reserved prefixes, which drop bad events there.
            events.add(new Pair<>(name, params == null ? new Bundle() : new Bundle(params)));
        }
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }
}
