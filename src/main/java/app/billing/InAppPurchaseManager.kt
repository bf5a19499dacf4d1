/*
 * Wraps a Play Billing connection and publishes four results as StateFlows that start at Initial:
 * the subscription details, two in-app product details, and the user's overall purchase state.
 * Construction connects only when a stored product id exists, and a successful setup starts all
 * four loads. Each load cancels its previous job, emits Initial, then emits Success or
 * ErrorResult. Purchases reported by the billing library are acknowledged and trigger a fresh
 * restore, which also saves the purchased flag to the preferences store. When the process returns
 * to the foreground, loads that ended in ErrorResult are retried, and the companion exposes the
 * flows and the purchase launch through a shared instance.
 */
package app.billing

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.elvibex.office.viewer.filesreader.models.MainApp
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.zendavia.jedy_core_sdk.data.models.ErrorResult
import com.zendavia.jedy_core_sdk.data.models.Initial
import com.zendavia.jedy_core_sdk.data.models.ResultState
import com.zendavia.jedy_core_sdk.data.models.Success
import app.data.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.Closeable

/**
 * Class that allowing to handle in-app purchases.
 */
class InAppPurchaseManager(
    app: MainApp,
    private val repository: PreferencesStore,
) : BillingClientStateListener, PurchasesUpdatedListener, Closeable, LifecycleEventObserver {

    /**
     * SupervisorJob keeps one failed load coroutine from cancelling the others launched in this
     * scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val billingClient: BillingClient
    /**
     * Each loader keeps its own job so that a reload can cancel the previous run before starting a
     * new one, leaving only the latest query writing its state.
     */
    private var subscriptionsJob: Job? = null
    private var inAppProductsJob: Job? = null
    private var purchasesJob: Job? = null
    private var restoreJob: Job? = null
    /**
     * Holds the last fetched details per product id; a later fetch of the same id replaces the
     * entry.
     */
    private val skuDetailsCache = mutableMapOf<String, SkuDetails>()

    private val subsState: MutableStateFlow<ResultState> =
        MutableStateFlow(Initial.INSTANCE)
    val subsFlow: StateFlow<ResultState> = subsState.asStateFlow()

    private val inAppState: MutableStateFlow<ResultState> =
        MutableStateFlow(Initial.INSTANCE)
    val inAppFlow: StateFlow<ResultState> = inAppState.asStateFlow()

    private val purchasesState: MutableStateFlow<ResultState> =
        MutableStateFlow(Initial.INSTANCE)
    val purchasesFlow: StateFlow<ResultState> = purchasesState.asStateFlow()

    private val restoreState: MutableStateFlow<ResultState> =
        MutableStateFlow(Initial.INSTANCE)
    val restoreFlow: StateFlow<ResultState> = restoreState.asStateFlow()

    /**
     * Converts micros to currency units, so 2_990_000 micros gives 2.99. Any non-empty free trial
     * period makes the price 0.0.
     */
    private fun priceOf(details: SkuDetails): Double {
        return if (details.freeTrialPeriod.isEmpty()) {
            details.priceAmountMicros / 1_000_000.toDouble()
        } else {
            0.0
        }
    }

    /**
     * Has a side effect: an unacknowledged PURCHASED purchase is acknowledged here, and the result
     * depends on that call. Any state other than PURCHASED or PENDING maps to NOT_PURCHASED.
     */
    private suspend fun mapPurchaseState(purchase: Purchase): PurchaseState {
        return when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (purchase.isAcknowledged) {
                    PurchaseState.PURCHASED
                } else {
                    acknowledgePurchase(purchase)
                }
            }
            Purchase.PurchaseState.PENDING -> PurchaseState.PENDING
            else -> PurchaseState.NOT_PURCHASED
        }
    }

    private suspend fun queryOwnedPurchases(): List<Purchase> {
        // The two queries run one after the other, subscriptions first.
        val subscribedPurchases = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        val oneTimePurchases = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        // A non-OK code from either query throws, and the caller's flow catch turns that into
        // ErrorResult.
        if (subscribedPurchases.billingResult.responseCode != BillingClient.BillingResponseCode.OK
            || oneTimePurchases.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw IllegalStateException("Response is not OK")
        }
        return subscribedPurchases.purchasesList + oneTimePurchases.purchasesList
    }

    /**
     * Queries a single product id and keeps the last returned entry. A null list throws from
     * requireNotNull and an empty list throws from last(). Both are caught by the calling flow as
     * ErrorResult.
     */
    private suspend fun fetchSkuDetails(sku: String, type: String): SkuDetails {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(sku))
            .setType(type)
            .build()
        val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)
        val billingResult = skuDetailsResult.billingResult
        val list = skuDetailsResult.skuDetailsList
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw IllegalStateException("Response is not OK")
        } else {
            val details = requireNotNull(list).last()
            skuDetailsCache[sku] = details
            return details
        }
    }

    /**
     * Only loads that already failed are rerun, and only while the client is ready. A failed setup
     * therefore leaves its errors in place until a later setup succeeds.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START && billingClient.isReady) {
            if (subsState.value is ErrorResult) {
                loadSubscriptions()
            }
            if (inAppState.value is ErrorResult) {
                // isOneTime = false refills inAppState, and isOneTime = true refills
                // purchasesState.
                loadProducts(isOneTime = false)
            }
            if (purchasesState.value is ErrorResult) {
                loadProducts(isOneTime = true)
            }
            if (restoreState.value is ErrorResult) {
                restorePurchases()
            }
        }
    }

    /**
     * Ends the billing connection after cancelling the subscription and in-app detail jobs.
     */
    override fun close() {
        subscriptionsJob?.cancel()
        inAppProductsJob?.cancel()
        billingClient.endConnection()
    }


    /**
     * The purchase token identifies which purchase Play should mark as acknowledged. Any non-OK
     * response reports NOT_PURCHASED.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): PurchaseState {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val acknowledgePurchaseResult =
            billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        return if (acknowledgePurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
            PurchaseState.PURCHASED
        } else {
            PurchaseState.NOT_PURCHASED
        }
    }

    /**
     * Any running restore is cancelled first, so overlapping calls never interleave their
     * emissions into restoreState.
     */
    fun restorePurchases() {
        restoreJob?.cancel()
        val ownedPurchasesFlow = flow { emit(queryOwnedPurchases()) }
            .map<List<Purchase>, ResultState> { purchases ->
                // One state for the user: purchased if any product is, else pending if any is.
                val states = purchases.map { mapPurchaseState(it) }
                // Takes the first enum entry, in declaration order, that appears among the mapped
                // states. With no owned purchases the list is empty and the result is
                // NOT_PURCHASED.
                val state = PurchaseState.entries.firstOrNull { it in states } ?: PurchaseState.NOT_PURCHASED
                // Saves the flag on each successful restore, so a restore that finds nothing
                // stores false.
                repository.setPurchased(state == PurchaseState.PURCHASED)
                Success(state)
            }
            .onStart { emit(Initial.INSTANCE) }
            .catch { emit(ErrorResult(it)) }
            .flowOn(Dispatchers.IO)
        restoreJob = coroutineScope.launch {
            ownedPurchasesFlow.collect { restoreState.emit(it) }
        }
    }

    /**
     * The event when billing service was disconnected.
     */
    override fun onBillingServiceDisconnected() {
        // Restarting the connection leads to another onBillingSetupFinished, which reloads
        // everything on success.
        coroutineScope.launch {
            billingClient.startConnection(this@InAppPurchaseManager)
        }
    }

    /**
     * The event when billing client is initialized.
     * @param billingResult Describes outcome of api call.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        coroutineScope.launch {
            // The loads run in parallel, each on its own job. The call order only decides launch
            // order.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                loadSubscriptions()
                loadProducts(isOneTime = false)
                loadProducts(isOneTime = true)
                restorePurchases()
            } else {
                // The same error object goes to every state so that onStateChanged can later retry
                // each load.
                val error = ErrorResult(IllegalStateException(billingResult.debugMessage))
                subsState.emit(error)
                inAppState.emit(error)
                purchasesState.emit(error)
                restoreState.emit(error)
            }
        }
    }

    /**
     * Called by the Billing Library when new purchases are available.
     * @param billingResult Describes outcome of api call.
     * @param purchases When outcome indicates success then this list contains newly purchased purchases.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // Non-OK results and a null list are ignored, and only the last purchase in the list is
        // examined.
        if (BillingClient.BillingResponseCode.OK == billingResult.responseCode && purchases != null) {
            purchases.lastOrNull()?.let { purchase ->
                coroutineScope.launch {
                    // mapPurchaseState may acknowledge the purchase here. Once the result is
                    // PURCHASED, a full restore recomputes the combined state and the saved flag.
                    if (mapPurchaseState(purchase) == PurchaseState.PURCHASED) {
                        restorePurchases()
                    }
                }
            }
        }
    }

    /**
     * The subscription id comes from repository.load(), the same id used for the non-one-time
     * in-app query.
     */
    private fun loadSubscriptions() {
        subscriptionsJob?.cancel()
        val subscriptionsFlow = flow { emit(fetchSkuDetails(repository.load(), BillingClient.SkuType.SUBS)) }
            .map<SkuDetails, ResultState> { Success(it) }
            .onStart { emit(Initial.INSTANCE) }
            .catch { emit(ErrorResult(it)) }
            .flowOn(Dispatchers.IO)
        subscriptionsJob = coroutineScope.launch {
            subscriptionsFlow.collect { subsState.emit(it) }
        }
    }

    private fun loadProducts(isOneTime: Boolean) {
        if (isOneTime) {
            purchasesJob?.cancel()
        } else {
            inAppProductsJob?.cancel()
        }

        val productsFlow = flow {
            // A one-time load reads loadNext(), and the other reads load(). Both are queried as
            // INAPP.
            val sku = if (isOneTime) repository.loadNext() else repository.load()
            emit(fetchSkuDetails(sku, BillingClient.SkuType.INAPP))
        }
            .map<SkuDetails, ResultState> { Success(it) }
            .onStart { emit(Initial.INSTANCE) }
            .catch { emit(ErrorResult(it)) }
            .flowOn(Dispatchers.IO)

        val job = coroutineScope.launch {
            if (isOneTime) {
                productsFlow.collect { purchasesState.emit(it) }
            } else {
                productsFlow.collect { inAppState.emit(it) }
            }
        }

        // The job is stored after launch so the next call for the same kind can cancel it.
        if (isOneTime) {
            purchasesJob = job
        } else {
            inAppProductsJob = job
        }
    }

    companion object {
        /**
         * Volatile makes an assignment from one thread visible to readers on another. Every
         * accessor below throws IllegalStateException while it is null.
         */
        @Volatile
        var instance: InAppPurchaseManager? = null
        private val oneTimeRegex = Regex("onetime|one_time")

        /**
         * Returns the instance's inAppFlow, the details of the product read through load().
         */
        val purchasesFlow: StateFlow<ResultState>
            get() = instance?.inAppFlow
                ?: throw IllegalStateException("InAppPurchaseManager was not initialized")
        /**
         * The user's purchase state, Success(PurchaseState) once restored; throws while instance is null.
         */
        fun getProductsFlow(): StateFlow<ResultState> = instance?.restoreFlow
            ?: throw IllegalStateException("InAppPurchaseManager was not initialized")

        /**
         * This returns the instance's subsFlow (the subscription's SkuDetails) and throws while instance is null.
         */
        val subscriptionFlow: StateFlow<ResultState>
            get() = instance?.subsFlow
                ?: throw IllegalStateException("InAppPurchaseManager was not initialized")


        /**
         * Throws when no instance is set. The purchase result arrives later through
         * onPurchasesUpdated, since this class is the client's listener.
         */
        fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
            instance?.let {
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                val responseCode =
                    it.billingClient.launchBillingFlow(activity, flowParams).responseCode
            } ?: throw IllegalStateException("InAppPurchaseManager was not initialized")
        }
    }

    init {
        // enablePendingPurchases allows PENDING purchases, which mapPurchaseState reports as
        // PURCHASE_STATE PENDING rather than NOT_PURCHASED.
        billingClient = BillingClient.newBuilder(app)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Connects only when at least one product id is configured.
        coroutineScope.launch {
            // With both ids empty, no connection is made, restoreState stays Initial, and the
            // other three states receive the error.
            if (repository.load().isNotEmpty() || repository.loadNext().isNotEmpty()) {
                billingClient.startConnection(this@InAppPurchaseManager)
            } else {
                ErrorResult(IllegalStateException("Sku is not available")).let {
                    subsState.emit(it)
                    inAppState.emit(it)
                    purchasesState.emit(it)
                }
            }
        }
        coroutineScope.launch { }
        // Registers for process lifecycle events so onStateChanged can retry failed loads when the
        // app returns to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
