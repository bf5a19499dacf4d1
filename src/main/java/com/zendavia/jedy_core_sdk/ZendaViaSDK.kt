/*
 * Sets up the SDK's services from the application and then follows activities and fragments
 * through lifecycle callbacks. init connects the context, the repository, analytics and the
 * purchase manager. It also registers an ActivityTracker that passes each activity and fragment to
 * the two private handlers. Those handlers keep weak references in AppServices and start the
 * consent request once. isPremium and event read from the same repository and from AppServices.
 */
package com.zendavia.jedy_core_sdk

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ads.ActivityTracker
import app.ads.AppServices
import app.ads2.AdManager
import app.analytics.AnalyticsManager
import app.billing.InAppPurchaseManager
import app.data.RepositoryLocator
import appcontext.ContextProvider
import com.elvibex.office.viewer.filesreader.models.MainApp
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking

/** The SDK's entry: the application starts it once; it answers whether the user is premium. */
object ZendaViaSDK {

    fun init(app: MainApp) {
        ContextProvider.init(app)
        val store = RepositoryLocator.init(app)
        AnalyticsManager.init(app)
        // The purchase manager is created only when none exists, so a second init keeps the first
        // one, built over the first store.
        if (InAppPurchaseManager.instance == null) InAppPurchaseManager.instance = InAppPurchaseManager(app, store)
        app.registerActivityLifecycleCallbacks(ActivityTracker(emptyMap(), ::onActivityAttached, ::onFragmentAttached))
    }

    /** The current activity is kept; before the SDK is initialized, the first created activity asks for consent. */
    private fun onActivityAttached(value: Any?): Any? {
        val activity = value as Activity
        // A WeakReference lets a finished activity be garbage-collected even though it is stored
        // here.
        AppServices.analyticsRef = WeakReference(activity)
        // Consent is requested only while AppServices is not yet initialized, and only from an
        // AppCompatActivity still in CREATED. The callback marks the SDK initialized, so later
        // activities skip the request.
        if (!AppServices.initialized && activity is AppCompatActivity &&
            activity.lifecycle.currentState == Lifecycle.State.CREATED
        ) {
            AdManager.requestConsent(activity) { AppServices.initialized = true }
        }
        return Unit
    }

    /** The resumed fragment is kept; null clears it. */
    private fun onFragmentAttached(value: Any?): Any? {
        // A null value clears the reference rather than wrapping null.
        AppServices.adManagerRef = (value as Fragment?)?.let { WeakReference(it) }
        return Unit
    }

    /**
     * runBlocking holds the calling thread until isPurchased returns, so a call on the main thread
     * holds up the UI for that long.
     */
    fun isPremium(context: Context): Boolean = runBlocking { RepositoryLocator.init(context).isPurchased() }

    /**
     * The arguments reach trackBundleEvent in the order bundle first, then name.
     */
    fun event(name: String, bundle: Bundle) = AppServices.trackBundleEvent(bundle, name)
}
