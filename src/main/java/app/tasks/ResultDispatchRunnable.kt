/*
 * Delivers an integer value to one of several receivers chosen by kind. run() casts first and
 * second to the types each branch expects and passes value as a width, a request code or a plain
 * argument. A mismatch between kind and argument types fails only when the task runs. The
 * secondary constructor builds the kind 0 task, which centres an icon on a button.
 */
package app.tasks

import activity.ActivityRegistry

import browser.EngagementCallback

import contracts.SyncResult

import dialogs.DialogClickListener

import listeners.ResultListener

import results.CallbackEntry
import results.ResultCallback

import android.content.Intent
import android.content.IntentSender
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import com.ixbeto.elvibex.manageui.CustomButton
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer

import java.io.Serializable

class ResultDispatchRunnable(
    private val first: Any?,
    private val value: Int,
    private val kind: Int,
    private val second: Any?
) : Runnable {

    /**
     * Reorders its arguments into (drawable, width, kind 0, button), so value becomes the width
     * used for centring.
     */
    constructor(someIndex: Int, someDrawable: BitmapDrawable?, someParent: CustomButton?) : this(
        someDrawable, someIndex, 0, someParent
    )

    override fun run() {
        when (kind) {
            0 -> {
                val input = first as BitmapDrawable
                val someDrawable = input
                val someValue =
                    ((value - (someDrawable?.intrinsicWidth ?: 0)) / 2)
                val parent = second as CustomButton
                parent.setCompoundDrawablesWithIntrinsicBounds(
                    input, null, null, null
                )
                parent.setPadding(someValue, -(parent.drawablePadding + parent.drawableHeight) / 2, 0, 0)
            }
            1 -> {
                val result =
                    (first as DialogClickListener)
                        .listener as ResultListener
                result.onResult(value, second as Serializable?)
            }
            2 -> MaxAdPlacer.b(first as MaxAdPlacer?, value, second as MutableCollection<Int?>?)
            3 -> {
                val resultValue = (second as SyncResult).value
                val input = first as ActivityRegistry
                // value is the request code. A code with no registered key drops the result. A key
                // with no callback stores the result in parsedPendingResults and removes it from
                // pendingResults. With a callback, the result is delivered only if the key can be
                // removed from launchedKeys, so a second result for the same launch is not
                // delivered.
                val key = input.requestCodeToKey.get(value)
                if (key != null) {
                    val callback = input.keyToCallback.get(key) as CallbackEntry<*>?
                    val cb = callback?.callback
                    if (cb == null) {
                        input.pendingResults.remove(key)
                        input.parsedPendingResults[key] = resultValue
                    } else {
                        val activityResult = cb as ResultCallback<Any?>
                        if (input.launchedKeys.remove(key)) {
                            activityResult.onActivityResult(resultValue)
                        }
                    }
                }
            }
            4 -> {
                // The SendIntentException travels as an extra on an Intent. It is dispatched for
                // the request code in value with result code 0, the value of
                // Activity.RESULT_CANCELED.
                val someIntent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        second as IntentSender.SendIntentException?
                    )
                (first as ActivityRegistry).dispatchResult(value, 0, someIntent)
            }
            else -> {
                ((first as EngagementCallback).onGreatestScrollPercentageIncreased(value, second as Bundle?))
            }
        }
    }
}
