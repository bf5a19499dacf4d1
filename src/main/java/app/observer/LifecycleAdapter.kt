/*
 * Wraps several different lifecycle reactions in one LifecycleEventObserver, with kind deciding
 * how target and extra are read. The kinds cover attaching a view holder once fragment state
 * allows it, removing a handler callback on destroy, and forwarding events to a
 * DefaultLifecycleObserver plus an optional second observer. They also cover a deferred start on
 * ON_START and running per-event callback lists taken from cached class info. Each branch casts
 * target and extra when an event arrives, so the constructor or kind used must pair them with the
 * expected types.
 */
package app.observer

import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.I_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import androidx.lifecycle.g_2
import androidx.lifecycle.y_2
import app.files.ViewHolderTracker
import errors.ConfigurationException
import scheduling.PendingRunnable
import startup.DeferredStarter

class LifecycleAdapter : LifecycleEventObserver {
    /**
     * Values 0 to 3 select the branches below. Any other value takes the cached-callback path.
     */
    val kind: Int
    val target: Any?
    val extra: Any?

    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Target is the holder and extra is the tracker, the reverse of the parameter order.
     */
    constructor(tracker: ViewHolderTracker, holder: RecyclerViewHolder) {
        this.kind = 0
        this.target = holder
        this.extra = tracker
    }

    /**
     * The second observer may be null, and it is then skipped.
     */
    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, h2: LifecycleEventObserver?) {
        this.kind = 2
        this.target = defaultLifecycleObserver
        this.extra = h2
    }

    constructor(obj: I_2) {
        this.kind = 4
        this.target = obj
        // Reuse the cached callback info for the observer's class, building it on first use.
        val key = obj::class.java
        val obj2 = g_2.c.a[key]
        this.extra = obj2 ?: g_2.c.a(key, null)
    }




    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (this.kind) {
            0 -> {
                // While the fragment manager's state is saved nothing happens, so the attach waits
                // for a later event.
                if ((this.extra as ViewHolderTracker).fragmentManager.isStateSaved().not()) {
                    lifecycleOwner.lifecycle.b(this)
                    val recyclerViewHolder = this.target as RecyclerViewHolder
                    val itemView = recyclerViewHolder.itemView as FrameLayout
                    // A holder whose view is no longer in the window is not attached.
                    if (itemView.isAttachedToWindow) {
                        (this.extra as ViewHolderTracker).attachToHolder(recyclerViewHolder)
                    }
                }

            }

            1 -> {
                // Every other event is ignored, so the pending runnable stays posted until
                // destroy.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (this.target as Handler).removeCallbacks(this.extra as PendingRunnable)
                    lifecycleOwner.lifecycle.b(this)
                }

            }

            2 -> {
                // Event ordinals: create, start, resume, pause, stop, destroy, any.
                when (event.ordinal) {
                    0 -> {
                        (this.target as DefaultLifecycleObserver).onCreate(lifecycleOwner)
                    }

                    1 -> {
                        (this.target as DefaultLifecycleObserver).onStart(lifecycleOwner)
                    }

                    2 -> {
                        (this.target as DefaultLifecycleObserver).onResume(lifecycleOwner)
                    }

                    3 -> {
                        (this.target as DefaultLifecycleObserver).onPause(lifecycleOwner)
                    }

                    4 -> {
                        (this.target as DefaultLifecycleObserver).onStop(lifecycleOwner)
                    }

                    5 -> {
                        (this.target as DefaultLifecycleObserver).onDestroy(lifecycleOwner)
                    }

                    6 -> {
                        throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    }

                    else -> {
                        throw ConfigurationException(0)
                    }
                }
                // The extra observer runs after the matching DefaultLifecycleObserver method. It
                // never runs for an event that threw above.
                if (this.extra != null) {
                    (this.extra as LifecycleEventObserver).onStateChanged(lifecycleOwner, event)
                }

            }

            3 -> {
                // Only ON_START triggers the start. Other events leave the starter untouched.
                if (event == Lifecycle.Event.ON_START) {
                    (this.target as y_2).b(this)
                    (this.extra as DeferredStarter).start()
                }

            }

            else -> {
                // Callbacks listed for this event run first, then those listed under ON_ANY. Each
                // list is passed with the owner, the event and the observer.
                val concurrentHashMap = (this.extra as e_2).a
                val list = concurrentHashMap[event]
                val obj = this.target as I_2
                e_2.a(list, lifecycleOwner, event, obj)
                e_2.a(concurrentHashMap[Lifecycle.Event.ON_ANY], lifecycleOwner, event, obj)
            }
        }
    }
}
