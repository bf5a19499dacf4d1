/*
 * Shared helpers for the sdk tests. waitUntil alternates main-looper passes with a condition
 * check, and resetSdkState puts billing, stored data and config back to an unpaid user with
 * default values.
 */
package sdk

import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.billing.InAppPurchaseManager
import app.billing.PurchaseState
import app.data.PreferencesStore
import app.data.RepositoryLocator
import com.zendavia.jedy_core_sdk.data.models.Success
import com.android.billingclient.api.BillingClient
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.getCoreDataStore
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds (DataStore and the billing flows work off the main thread). */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // The deadline is checked after the condition, so a condition that holds on the last pass
    // still succeeds. With one pass and a 20 ms sleep per loop, the default 5000 ms allows roughly
    // 250 passes.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** The SDK keeps process-wide state (as in the app); tests start from an unpaid user with no stored answers. */
fun resetSdkState() {
    BillingClient.resetForTest()
    val store = RepositoryLocator.preferencesStore()
    // DataStore runs an edit's transform in the caller's context, so earlier edits made on the main thread
    // need the main looper to finish: clear from a worker while the looper runs.
    val cleared = AtomicBoolean(false)
    // The clear blocks a worker thread rather than the main thread, so waitUntil can keep running
    // the looper that earlier main-thread edits are waiting on.
    Thread { runBlocking { getCoreDataStore(store.context).edit { it.clear() } }; cleared.set(true) }.start()
    waitUntil { cleared.get() }
    InAppPurchaseManager.instance?.restorePurchases()
    // After the billing client reset, restoring brings the products flow back to NOT_PURCHASED.
    waitUntil { (InAppPurchaseManager.getProductsFlow().value as? Success)?.data == PurchaseState.NOT_PURCHASED }
    // Every ConfigKey gets its default again, which undoes the values-map writes the tests make.
    // getValue throws if DEFAULTS has no entry for a key.
    ConfigKey.entries.forEach { store.values[it] = PreferencesStore.DEFAULTS.getValue(it) }
}
