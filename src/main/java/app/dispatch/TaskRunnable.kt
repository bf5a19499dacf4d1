/*
 * Carries out one small deferred action on target, chosen by kind: showing the loading dialog for
 * MessageDispatcher, flushing a string queue to preferences, ending a service intent that ran too
 * long, recreating an activity, delivering task results to listeners, driving process lifecycle
 * events, and forwarding to single library calls for the remaining kinds. Every branch casts
 * target to the type its kind expects, so whoever creates the runnable must pair them correctly.
 * Branches share no state beyond what target holds.
 */
package app.dispatch

import app.ads.AnalyticsProvider
import app.ads.AppServices
import analytics.ScreenTask
import android.app.Activity
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.m0_2
import androidx.lifecycle.B_2
import androidx.lifecycle.J_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.r0_2
import base.BaseActivity
import billing.BillingCallback
import callbacks.CallbackRunnable
import com.ixbeto.elvibex.widgets.tableview.layoutmanager.CellLayoutManager
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.textfield.TextInputLayout
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.common.Dispatcher
import coroutines.CoroutineLauncher
import listeners.ListenerHolder
import logging.LottieLog
import lottie.ResultHolder
import lottie.ResultValue
import messaging.PendingPrefsWriter
import messaging.ServiceIntentTimeout
import recreate.ActivityRecreator
import recreate.LifecycleCallbacks
import registry.ListenerRegistry
import widget.FocusStateHolder
import widget.PopupHolder
import widget.SharedListener
import java.util.ArrayDeque
import java.util.ArrayList

/**
 * Runnable that performs one of several tasks on [target], selected by [kind].
 */
class TaskRunnable : Runnable {
    /**
     * Selects the branch in run; it is fixed at construction and exposed as a plain field.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Runs after MessageDispatcher kind 0 receives what 2; target is that dispatcher,
                // and its own target is the holder that keeps the dialog.
                val dispatcher = target as MessageDispatcher
                val holder = dispatcher.target as LoadingDialogHolder
                // The dialog is shown as not cancelable, so back or outside touches do not dismiss
                // it by themselves; keys are handled by the listener attached next.
                holder.dialog = ProgressDialog.show(
                    (holder.host as DialogHost).activity,
                    (holder.host as DialogHost).title(),
                    (holder.host as DialogHost).string("DIALOG_LOADING"), false, false, null
                )
                holder.dialog.setOnKeyListener(holder.keyListener)
            }

            1 -> (target as FocusStateHolder).setActive(true)
            2 -> {
                val popupHolder = target as PopupHolder
                val visible = popupHolder.host.isPopupShowing
                // The host's current showing state is stored both through setPopupState and in
                // popupVisible so the two stay in step.
                popupHolder.setPopupState(visible)
                popupHolder.popupVisible = visible
            }

            3 -> (target as TextInputLayout).d.requestLayout()
            4 -> {
                val pendingPrefsWriter = target as PendingPrefsWriter
                // Holding the queue's monitor keeps writers that lock the same queue from changing
                // it mid-iteration; each entry is followed by the separator, so a queue of a and b
                // with a comma separator saves "a,b," and an empty queue saves an empty string.
                synchronized(pendingPrefsWriter.queue) {
                    val editor = (pendingPrefsWriter.prefs as SharedPreferences).edit()
                    val key = pendingPrefsWriter.key as String
                    val builder = StringBuilder()
                    for (item in pendingPrefsWriter.queue as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(pendingPrefsWriter.separator as String)
                    }
                    // commit writes synchronously on this thread, and its boolean result is not
                    // checked.
                    editor.putString(key, builder.toString()).commit()
                }
            }

            5 -> {
                val serviceIntentTimeout = target as ServiceIntentTimeout
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${serviceIntentTimeout.intent.action} finishing."
                )
                // Completes the waiting task with null so callers blocked on it are released even
                // though the intent is still unfinished.
                serviceIntentTimeout.task.trySetResult(null)
            }

            6 -> {
                val activity = target as Activity

                if (activity.isFinishing) {
                    return
                }

                val currentSdk = Build.VERSION.SDK_INT
                // From API 28 the platform recreate is used directly.
                if (currentSdk >= Build.VERSION_CODES.P) {
                    ActivityRecreator.activityThreadClass
                    activity.recreate()
                    return
                }

                ActivityRecreator.activityThreadClass
                // On API 26/27 the relaunch goes through the reflected recreate method,
                // otherwise the activity is recreated directly while the callbacks are registered.
                val needsRelaunch = currentSdk == Build.VERSION_CODES.O
                        || currentSdk == Build.VERSION_CODES.O_MR1
                val recreateMethod = ActivityRecreator.recreateMethod
                // The manual path needs a stop method and, on API 26 or 27, the reflected recreate
                // method; when these are absent it goes straight to the plain recreate at the end.
                if ((!needsRelaunch || recreateMethod != null)
                    && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopFallbackMethod != null)
                ) {
                    val recreated = runCatching {
                        // Without a stored token or record for this activity the block yields
                        // false, which also leads to the plain recreate.
                        val token = ActivityRecreator.activityTokens[activity] ?: return@runCatching false
                        val activityRecord = ActivityRecreator.activityRecords[activity] ?: return@runCatching false
                        val application = activity.application
                        val callback = LifecycleCallbacks(activity)
                        application.registerActivityLifecycleCallbacks(callback)
                        val handler = ActivityRecreator.handler
                        // The lifecycle callback is registered and mode 1 is posted with the token
                        // to the recreator's handler before the recreate starts.
                        handler.post(CallbackRunnable(1, callback, token))

                        val needPause = currentSdk == Build.VERSION_CODES.O
                                || currentSdk == Build.VERSION_CODES.O_MR1
                        try {
                            if (needPause) {
                                // Non-null here because the guard above requires recreateMethod
                                // whenever the SDK is 26 or 27; every argument after the record
                                // and token is a fixed value.
                                recreateMethod!!.invoke(
                                    activityRecord, token, null, null, 0, false, null, null, false, false
                                )
                            } else {
                                activity.recreate()
                            }
                        } finally {
                            // Being in finally, mode 2 is posted with the application and callback
                            // even when the recreate throws.
                            handler.post(CallbackRunnable(2, application, callback))
                        }
                        true
                    }.getOrDefault(false)
                    if (recreated) {
                        return
                    }
                }
                // Reached when the manual path is unavailable or failed, so an activity that is
                // not finishing is recreated one way or another.
                activity.recreate()
            }

            7 -> (target as CellLayoutManager).adjustCells(true)
            8 -> {
                val ref = AppServices.analyticsRef
                if (ref != null) {
                    // The reference may be cleared, so a null or non-BaseActivity result skips the
                    // screen task.
                    val activity = ref.get() as Activity?
                    if (activity != null && activity is BaseActivity) {
                        val analytics = target as AnalyticsProvider
                        // The task launches only when the activity's class name equals the key the
                        // provider returns for it; any other key means no task.
                        if (activity.javaClass.name == analytics.screenKey(activity)) {
                            val scope = r0_2.h(activity as J_2)
                            val block = ScreenTask(analytics, activity, null)
                            CoroutineLauncher.launch(scope, null, 0, B_2(scope, block, null), 3)
                        }
                    }
                }
            }

            9 -> {
                val resultHolder = target as ResultHolder<*>
                val taskResult = resultHolder.result

                // A null result means no listener is called; a non-null value goes to success
                // listeners, and a null value sends the exception to failure listeners.
                if (taskResult != null) {
                    val result = taskResult.value
                    if (result != null) {
                        // Listener lists are copied under the holder's lock and iterated from the
                        // copy, so a listener that adds or removes listeners does not disturb this
                        // loop.
                        synchronized(resultHolder) {
                            for (listener in ArrayList(resultHolder.successListeners)) {
                                (listener as ResultValue<Any?>).onResult(result)
                            }
                        }
                    } else {
                        val exception = taskResult.exception
                        synchronized(resultHolder) {
                            val failureListeners = ArrayList(resultHolder.failureListeners)
                            // With no failure listener registered the exception is only logged.
                            if (failureListeners.isEmpty()) {
                                LottieLog.warn("Lottie encountered an error but no failure " +
                                            "listener was added:", exception
                                )

                            } else {
                                for (l in failureListeners) {
                                    (l as ResultValue<Throwable?>).onResult(exception)
                                }
                            }
                        }
                    }
                }
            }

            10 -> {
                val holder = target as ListenerHolder
                // The holder is wrapped in a SharedListener of mode 13 and registered with the
                // holder's registry.
                val listener = SharedListener(holder, 13)
                (holder.registry as ListenerRegistry).register(listener)
            }

            11 -> m0_2.a((target as ArrayList<*>), 4)
            12 -> Fragment.d(target as Fragment)
            13 -> {
                val dispatcher = target as ProcessLifecycleOwner
                val paused = dispatcher.resumedCounter
                val registry = dispatcher.registry
                // ON_PAUSE goes out only when no activity is resumed, and ON_STOP only when none
                // is started and a pause was already sent, keeping pause before stop; with both
                // counters at 0 one run sends both events, with started at 1 only ON_PAUSE.
                if (paused == 0) {
                    dispatcher.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (dispatcher.startedCounter == 0 && dispatcher.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    dispatcher.stopSent = true
                }
            }

            14 -> {
                val activity = target as SelectPritaRelActivity
                // The list view becomes visible while the content layout is removed from layout.
                activity.binding.listView.setVisibility(View.VISIBLE)
                activity.binding.contentLayout.setVisibility(View.GONE)
            }

            // This and the following branches pass target to one method of its own type; the final
            // else catches every kind above 28 as well as any negative kind.
            15 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            16 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            17 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            18 -> MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            19 -> com.applovin.impl.sdk.b_2.a((target as com.applovin.impl.sdk.b_2))
            20 -> com.applovin.impl.sdk.f_2.a((target as com.applovin.impl.sdk.f_2))
            21 -> com.applovin.impl.sdk.l.b((target as com.applovin.impl.sdk.l))
            22 -> com.applovin.impl.sdk.network.b_2.d((target as com.applovin.impl.sdk.network.b_2))
            23 -> MaxNativeAdView.c(target as MaxNativeAdView)
            24 -> MaxAdPlacer.c(target as MaxAdPlacer)
            25 -> (target as com.google.android.material.timepicker.e_2).l()
            26 -> AmazonBilling.b(target as BillingCallback)
            27 -> AmazonBilling.a(target as AmazonBilling)
            28 -> Dispatcher.a(target as Throwable)
            else -> com.vungle.ads.internal.r0_2.b((target as com.vungle.ads.internal.r0_2))
        }
    }
}
