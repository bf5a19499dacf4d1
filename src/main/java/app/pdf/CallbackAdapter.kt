package app.pdf

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.PendingTask
import app.function.Mapper
import app.state.StateHolder
import app.tasks.TaskSupplier
import app.ui.HostActivity
import app.widget.SearchCloseListener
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
    SearchCloseListener, Continuation<Any?, Any?>, Mapper,
    EventMonitor.Listener, OnSuccessListener<AppSetIdInfo>,
    ActivityResultCallback<ActivityResult> {

    /**
     * owner is ignored. Kind 9 takes the else branch of then, which casts target to Runnable.
     */
    constructor(task: PendingTask, owner: StateHolder) : this(task, 9)

    /**
     * Every override casts target to the type its callback needs. An adapter whose target does not
     * match the callback it is registered for throws ClassCastException.
     */
    override fun onSearchClosed() {
        (target as UnLockPDFActivity).run {
            binding.searchView.isIconified = false
            binding.searchView.clearFocus()
            binding.searchView.visibility = View.GONE
            binding.titleLayout.visibility = View.VISIBLE
            binding.rightPanel.visibility = View.VISIBLE
        }
    }

    override fun onEvent(event: EventMonitor.Event) {
        EventHandler.handleEvent(target as EventHandler, event)
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        // Only RESULT_OK acts. Cancelled or other results are ignored.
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

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 1 chains the supplier's task. Every other kind runs target, then returns an
            // already-completed task with a null result.
            1 -> (target as TaskSupplier).call() as Task<*>
            else -> {
                (target as Runnable).run()
                Tasks.forResult(null as Any?)
            }
        }
    }
}
