/*
 * A single Runnable carries one of many small, unrelated tasks. The constructor stores an integer
 * kind and two untyped references, and run() picks a branch by kind, casts target and payload to
 * the types that branch expects, and then acts on them. Callers must pair each kind with arguments
 * of matching types, because a mismatch shows up as a ClassCastException only when the task runs,
 * not when it is created. Several branches complete futures, hand values to callbacks or enforce
 * single use, so each instance is meant to be posted to a thread, handler or executor and run
 * once.
 */
package app.tasks

import app.dispatch.ListenerHolder
import app.dispatch.TaskRunnable

import jobs.LoadThumbnailJob
import jobs.ResultProducer

import components.DocumentItem
import components.FileViewHolder

import providers.ValueProvider

import executors.CompletableResult
import executors.PriorityThreadFactory

import futures.FutureCompleter

import settings.PreferenceStore

import paging.PagedItems

import callbacks.BinaryCallback
import callbacks.Callback

import consumers.ValueConsumer

import fonts.FontLoadCallback

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.lifecycle.l

import com.ixbeto.elvibex.manageui.CustomButton
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.android.billingclient.api.BillingResult
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper

import java.io.File
import java.util.concurrent.Callable

/**
 * kind selects the branch in run(). target is the object acted on and payload the value handed to
 * it. Either may be null only in branches whose casts are nullable, such as 6, 7 and 14 upward.
 */
class BackgroundActionRunnable(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val parent = target as CustomButton
                // Horizontal offset that centres the icon in the button, computed with integer
                // division. A measured width of 200 and an icon 48 wide give (200 - 48) / 2 = 76.
                // Before the view is measured its width is 0, which makes the offset negative: (0
                // - 48) / 2 = -24.
                val someValue =
                    ((parent.measuredWidth - (payload as Drawable).intrinsicWidth) / 2)
                parent.setCompoundDrawablesWithIntrinsicBounds(
                    payload, null, null, null
                )
                // Left padding is the centring offset. Top padding is minus half of
                // drawablePadding plus drawableHeight, so padding 8 and height 40 give -(8 + 40) /
                // 2 = -24. Right and bottom padding are reset to 0.
                parent.setPadding(someValue, -(parent.drawablePadding + parent.drawableHeight) / 2, 0, 0)
            }
            1 -> {
                with(target as ListenerHolder) {
                    // A released holder skips the block entirely.
                    if (!released) {
                        // Only the payload type and the listener's presence are checked here.
                        val current = listener
                        payload as Boolean
                        current!!
                    }
                }
            }
            2 -> (target as LoadThumbnailJob).handleIntent(payload as Intent)
            3 -> {
                val callable = target as ResultProducer
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                // An Exception of any kind thrown by produce() fails the Task instead of escaping
                // run(), so listeners on the Task are settled either way. Throwables that are not
                // Exceptions still propagate.
                try {
                    val r = callable.produce()
                    taskCompletionSource.setResult(r)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            4 -> {
                (target as FontLoadCallback).onFontLoaded(payload as Typeface)
            }
            5 -> {
                val service = target as JobInfoSchedulerService
                // Passing false as wantsReschedule tells JobScheduler that this job is done and
                // should not be retried.
                service.jobFinished(payload as JobParameters, false)
            }
            6 -> {
                val holder = target as FileViewHolder<Any?>
                val item = payload as ValueProvider<Any?>?
                if (holder.provider !== FileViewHolder.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler, clearing it and publishing the provider happen under
                // the holder's lock, so they are seen together and only one caller gets the
                // handler. The handler is invoked after the lock is released.
                val previous = synchronized(holder) {
                    val handler = holder.handler
                    holder.handler = null
                    holder.provider = item
                    handler
                }
                // previous!! throws a NullPointerException if no handler had been stored when the
                // provider arrived.
                previous!!.handle(item)
            }
            7 -> {
                val file = target as DocumentItem<Any?>
                val item = payload as ValueProvider<Any?>?
                synchronized(file) {
                    val values = file.values
                    if (values == null) {
                        file.pendingProviders.add(item)
                    } else {
                        values.add(item!!.get())
                    }
                }
            }
            8 -> {
                val task = target as PriorityThreadFactory
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the payload runs, so they govern the thread that executes it. A null
                // policy leaves the thread's existing policy in place.
                Process.setThreadPriority(task.priority)
                val threadPolicy = task.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (payload as Runnable).run()
            }
            9 -> {
                val callable = target as Callable<*>
                val completer = (payload as FutureCompleter).future as CompletableResult<Any?>
                try {
                    // The callable's return value completes the result. An Exception from call()
                    // fails it instead of propagating out of run().
                    completer.complete(callable.call())
                } catch (e2: Exception) {
                    completer.fail(e2)
                }
            }
            10 -> {
                val loop = target as l
                // When offer returns false the runnable was not accepted, and an exception is
                // thrown instead of dropping it. a() is reached only after a successful offer.
                if (!loop.d.offer(payload as Runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                loop.a()
            }
            11 -> {
                val task = target as PreferenceStore
                task.put(payload as String, false)
            }
            12 -> {
                val activity = target as SelectPritaRelActivity
                // With a null adapter the new items are not applied, but the content layout is
                // still made visible. In both cases a TaskRunnable with kind 14 is posted to the
                // main looper 500 ms later.
                activity.adapter?.swapItems(activity.lifecycle, payload as PagedItems)
                activity.binding.contentLayout.visibility = View.VISIBLE
                Handler(Looper.getMainLooper())
                    .postDelayed(TaskRunnable(activity, 14), 500L)
            }
            13 -> {
                val file = payload as File
                var uri: Uri? = null
                (target as ViewerOtherDocs).apply {
                    val resolver = contentResolver
                    val external = MediaStore.Files.getContentUri("external")
                    // Queries the external MediaStore files table for the row whose DATA column
                    // equals the file's absolute path. The row's _ID is appended to the table Uri,
                    // so id 42 gives that Uri followed by /42. use closes the cursor. A null
                    // cursor or no matching row leaves uri null.
                    resolver.query(
                        external,
                        arrayOf(MediaStore.Files.FileColumns._ID),
                        MediaStore.Files.FileColumns.DATA + "=?",
                        arrayOf(file.absolutePath),
                        null
                    )?.use {
                        if (it.moveToFirst()) {
                            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                            val id = it.getString(idColumn)
                            uri = Uri.withAppendedPath(external, id)
                        }
                        else {
                            Log.d("lolo", "cursor.moveToFirst() returned false")
                        }
                    }
                    originalName = uri.toString()
                    sourcePath = file.toString()
                }
            }
            14 -> {
                // Kinds 14 through 28 and the fallback only cast target and payload to nullable
                // types and forward both to a static helper. Null references are passed on
                // unchanged rather than rejected here.
                AppLovinFullscreenActivity.c(target as AppLovinFullscreenActivity?, payload as Long?)
            }
            15 -> {
                AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity?, payload as h2_2?)
            }
            16 -> {
                com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2?, payload as MotionEvent?)
            }
            17 -> {
                com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2?, payload as WebView?)
            }
            18 -> {
                com.applovin.impl.adview.a_2.p(target as com.applovin.impl.adview.a_2?, payload as AppLovinAd?)
            }
            19 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    target as com.applovin.impl.sdk.nativeAd.b_2?,
                    payload as AppLovinNativeAdImpl?
                )
            }
            20 -> {
                val loadImageOnSeparateThread = target as ImageView?
                val bitmap = payload as Bitmap?
                ImageViewUtils.b(loadImageOnSeparateThread, bitmap)
            }
            21 -> {
                val listener = target as AppLovinAdapterAdViewListener?
                AppLovinAdapterAdViewListener.a(listener, payload as AppLovinAd?)
            }
            22 -> {
                val task = target as Runnable?
                Dispatcher.b(task, payload as Dispatcher?)
            }
            23 -> {
                val billingResult = target as BillingResult?
                BillingWrapper.c(billingResult, payload as BillingWrapper?)
            }
            24 -> {
                val callback = target as Callback?
                BillingWrapper.d(callback, payload as PurchasesError?)
            }
            25 -> {
                val handler = target as com.vungle.ads.internal.load.k?
                com.vungle.ads.internal.load.j_2.a(handler, payload as Throwable?)
            }
            26 -> {
                com.vungle.ads.internal.platform.b_2.a(
                    target as com.vungle.ads.internal.platform.b_2?,
                    payload as ValueConsumer?
                )
            }
            27 -> {
                com.vungle.ads.internal.ui.n_2.a(target as com.vungle.ads.internal.ui.n_2?, payload as WebView?)
            }
            28 -> {
                com.vungle.ads.internal.util.m_2.b(target as String?, payload as BinaryCallback?)
            }
            else -> {
                // Every kind not matched above, including negative ones, reaches this call.
                com.vungle.ads.internal.util.m_2.a(target as String?, payload as Callback?)
            }
        }
    }
}
