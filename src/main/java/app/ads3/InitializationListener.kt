/*
 * Adapts the Mobile Ads initialization callback to a coroutine. When initialization completes, the
 * status of every adapter is logged, one line per adapter, through AdapterStatusMapper. The
 * suspended caller then resumes with the full InitializationStatus.
 */
package app.ads3

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InitializationListener(
    private val continuation: Continuation<InitializationStatus>
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        Log.d(
            "AdMobProvider",
            "initAdMob " + initializationStatus.adapterStatusMap.entries.joinToString(
                separator = "\n",
                transform = AdapterStatusMapper
            )
        )

        continuation.resume(initializationStatus)
    }
}
