/*
 * Routes Android messages to one of four behaviours chosen once by kind, each reading a
 * differently typed target: a loading dialog holder (0), a background dispatcher receiving session
 * updates (1), a router host holding pending control callbacks (2), and a route monitor (any other
 * kind). The two typed constructors bind to the main looper, while the generic one uses the
 * default Handler constructor, which takes the calling thread's looper. Within each branch
 * msg.what picks the action.
 */
package app.dispatch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import coroutines.CoroutineLauncher
import dispatchers.BackgroundDispatcher
import routing.ControlCallback
import routing.DetectRequest
import routing.RouteMonitor
import routing.RouterHost
import sessions.SessionUpdateBlock

/**
 * Handler whose message handling on [target] is selected by [kind].
 */
class MessageDispatcher : Handler {
    /**
     * Fixed at construction; handleMessage casts target according to it, so a kind paired with a
     * target of another type fails with ClassCastException on the first message.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, i: Int) {
        kind = i
        this.target = target
    }

    constructor(backgroundDispatcher: BackgroundDispatcher) : super(Looper.getMainLooper()) {
        kind = 1
        target = backgroundDispatcher
    }

    constructor(routerHost: RouterHost) : super(Looper.getMainLooper()) {
        kind = 2
        target = routerHost
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                val dialogHolder = target as LoadingDialogHolder
                // Once the holder is closed every message is dropped, including a what 4 that
                // would otherwise replace the pending message.
                if (dialogHolder.closed) return
                when (msg.what) {
                    // Actions 0 to 3 are re-posted as runnables on this same handler, so they run
                    // on a later turn of its looper rather than inside this dispatch; action 2
                    // shows the loading dialog through TaskRunnable kind 0.
                    0 -> post(
                        FileUriCheck(
                            this,
                            msg,
                            0
                        )
                    )

                    1 -> post(
                        FileUriCheck(this, msg, 1)
                    )

                    2 -> post(TaskRunnable(this, 0))

                    3 -> post(DialogTask(dialogHolder, 2))
                    4 -> dialogHolder.pendingMessage = msg.obj as PendingMessage?
                }
            }

            1 -> if (msg.what == 3) {
                // A missing data bundle or key yields an empty session id instead of null, and the
                // update is still launched.
                val sessionId = msg.data?.getString("SessionUpdateExtra") ?: ""
                Log.d(
                    "SessionLifecycleClient",
                    "Session update received."
                )
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(target as BackgroundDispatcher), null,
                    0, SessionUpdateBlock(sessionId, null), 3
                )
            } else {
                Log.w(
                    "SessionLifecycleClient",
                    "Received unexpected event from the SessionLifecycleService: $msg"
                )
                // The base Handler implementation does nothing, so unexpected events end after the
                // warning.
                super.handleMessage(msg)
            }

            2 -> {
                val controllerHolder = target as RouterHost
                val clazz = msg.what
                val positionIndex = msg.arg1
                val positionObject = msg.obj
                val positionData = msg.peekData()
                // arg1 carries the request id that keys the pending callback map.
                val cb = controllerHolder.pendingCallbacks[positionIndex] as ControlCallback?
                if (cb == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.")
                } else {
                    // The entry is removed before the callback runs, so each request id is
                    // answered at most once.
                    controllerHolder.pendingCallbacks.remove(positionIndex)
                    if (clazz == 3) {
                        cb.onResult(positionObject as Bundle?)
                    } else if (clazz == 4) {
                        // peekData returns null when no bundle was attached, which passes a null
                        // error string.
                        cb.onError(positionObject as Bundle?, positionData?.getString("error"))
                    }
                }
            }

            else -> {
                val clazz = msg.what
                val positionIndex = target as RouteMonitor
                if (clazz == 1) {
                    // what 1 clears the busy flag and, if a session is open, hands its pending
                    // route and the session id to the detect request; with no pending route
                    // nothing is dispatched.
                    positionIndex.busy = false
                    val activeSession = positionIndex.session
                    if (activeSession != null) {
                        val token = positionIndex.sessionId
                        val builder = activeSession.detect as DetectRequest
                        val pendingRoute = builder.findPending(positionIndex)
                        if (pendingRoute == null) return
                        builder.dispatch(pendingRoute, token)
                    }
                } else if (clazz == 2) {
                    // what 2 clears the pending flag and sends the last route again.
                    positionIndex.pending = false
                    positionIndex.sendRoute(positionIndex.lastRoute)
                }
            }
        }
    }
}
