/*
 * Holds one target object and implements several unrelated callback interfaces, and each callback
 * casts that target to the type it needs. A target of the wrong type throws ClassCastException.
 * The search-close callback restores the UnLockPDFActivity header, and the activity-result
 * callback acts only on success. The event, success and mapping callbacks forward the target and
 * their argument to static helpers (EventHandler.handleEvent, PlatformInfo.updateAppSetId and
 * AdResolver.resolve). The Task continuation branches on kind.
 */
package app.pdf

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.util.function.Function as Mapper
import java.util.concurrent.Callable as TaskSupplier
import android.app.Activity as HostActivity
import androidx.appcompat.widget.SearchView.OnCloseListener as SearchCloseListener
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.applovin.impl.AdPayload
import com.applovin.impl.sdk.EventHandler
import com.applovin.impl.sdk.EventMonitor
import com.applovin.impl.sdk.ad.AdResolver
import com.applovin.impl.sdk.ad.AdSource
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.internal.platform.PlatformInfo

/** Callback bridge shared by several targets; [kind] selects the branch taken in [then]. */
class CallbackAdapter(val target: Any, val kind: Int) :
    SearchCloseListener, Continuation<Any?, Any?>, Mapper<Any?, Any?>,
    EventMonitor.Listener, OnSuccessListener<AppSetIdInfo>,
    ActivityResultCallback<ActivityResult> {

    /**
     * Wraps a Runnable with kind 9, so then() takes the else branch. The owner argument is not
     * stored.
     */
    constructor(task: Runnable, owner: Any) : this(task as Any, 9)

    /**
     * Hides the search view and shows the title and search icon again, reversing the else branch
     * of UnlockPdfClickListener. Returning false lets the SearchView also run its default close
     * handling.
     */
    override fun onClose(): Boolean {
        (target as UnLockPDFActivity).run {
            binding.svSearch.isIconified = false
            binding.svSearch.clearFocus()
            binding.svSearch.visibility = View.GONE
            binding.tvTitleName.visibility = View.VISIBLE
            binding.ivSearchIcon.visibility = View.VISIBLE
        }
        return false
    }

    override fun onEvent(event: EventMonitor.Event) {
        EventHandler.handleEvent(target as EventHandler, event)
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        // Any result code other than RESULT_OK is ignored.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            (target as HostActivity).run { startActivity(null); finish() }
        }
    }

    override fun onSuccess(result: AppSetIdInfo) {
        PlatformInfo.updateAppSetId(target as PlatformInfo, result)
    }

    override fun apply(value: Any?): Any? {
        return AdResolver.resolve(target as AdSource, value as AdPayload)
    }

    /**
     * Kind 1 chains onto the Task returned by the Callable target. Every other kind, including the
     * 9 set by the secondary constructor, runs the target as a Runnable and continues with a Task
     * already completed with null.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            1 -> (target as TaskSupplier<*>).call() as Task<*>
            else -> {
                (target as Runnable).run()
                Tasks.forResult(null as Any?)
            }
        }
    }
}
