/*
 * Forwards analytics events to an AppMeasurementSdk only after EventValidator approves the origin,
 * the parameters and the event, and lazily registers one listener object per origin in a
 * concurrent map. logFilteredEvent is the logging path; getOrCreateListener builds a FiamListener
 * or ClxListener around the same SDK and a required deferred-event store.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import connector.ClxListener;
import connector.EventValidator;
import connector.FiamListener;
import events.JsonStore;
import handles.Dispatcher2;

public final class AnalyticsEventBridge implements EventLogger{
    public static volatile AnalyticsEventBridge instance;

    public final AppMeasurementSdk sdk;
    public final ConcurrentHashMap listeners;

    public AnalyticsEventBridge(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        this.listeners = new ConcurrentHashMap();
    }

    public void logFilteredEvent(String type, String eventName, Bundle parameters) {
        if (EventValidator.isOriginAllowed(type)
                && EventValidator.areParamsAllowed(parameters, eventName)
                && EventValidator.isEventAllowed(type, eventName, parameters)) {
            // clx "_ae" events are logged with "_r" set to 1
            if ("clx".equals(type) && "_ae".equals(eventName)) {
                // This writes into the caller's Bundle, so the "_r" entry stays on that Bundle
                // after the call.
                parameters.putLong("_r", 1L);
            }

            sdk.logEvent(type, eventName, parameters);
        }

    }

    public Dispatcher2 getOrCreateListener(String type, JsonStore deferredEvent) {
        Preconditions.checkNotNull(deferredEvent);
        if (EventValidator.isOriginAllowed(type)) {
            Object listener;
            // ConcurrentHashMap rejects null values, so the get check only matters if the entry
            // vanishes between the two lookups; an empty type always goes on to creation.
            if (type.isEmpty() || !listeners.containsKey(type) || listeners.get(type) == null) {
                if ("fiam".equals(type)) {
                    listener = new FiamListener(sdk, deferredEvent);
                } else {
                    if (!"clx".equals(type)) {
                        // Any allowed origin other than "fiam" or "clx" gets no listener and falls
                        // through to return null.
                        listener = null;
                    } else {
                        listener = new ClxListener(sdk, deferredEvent);
                    }
                }

                if (listener != null) {
                    listeners.put(type, listener);
                    // A Dispatcher2 comes back only when a new listener was stored; an already
                    // registered origin also returns null.
                    return new Dispatcher2(23);
                }
            }
        }

        return null;
    }
}
