// Starts the print spooler stand-in (PrintSpoolerProvider) with the app, as a device's print spooler
// is always running. Robolectric creates a manifest provider only when its authority is first
// resolved, so this Robolectric shadow of Instrumentation (registered in
// src/test/resources/robolectric.properties, so in force for every run) resolves the spooler's
// authority right before Application.onCreate, where Android installs an app's providers. All else
// is Robolectric's own ShadowInstrumentation.
package com.android.printspooler;

import android.app.Application;
import android.app.Instrumentation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(Instrumentation.class)
public class ShadowSpoolerInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        app.getContentResolver().acquireContentProviderClient("com.android.printspooler.standin").close();
        app.onCreate();
    }
}
