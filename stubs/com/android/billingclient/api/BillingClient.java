// Stand-in for the Play Billing store side (com.android.billingclient.api.BillingClient) under Robolectric:
// there is no Play Store to bind to. It connects at once, answers "not purchased" (no purchases owned),
// gives product details with a fixed price for any sku, and ends every purchase flow unpaid
// (USER_CANCELED). Only a test's own call to setPurchasedForTest makes a sku owned.
// The rest of the billing library (SkuDetails, Purchase, BillingResult, params, ktx) is the real one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        /**
         * This builds even with no listener and without enablePendingPurchases. The library's
         * build throws IllegalArgumentException in either case.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    private static final List<String> ownedSkus = new ArrayList<>();

    /** Test hook: the store reports this sku as bought and acknowledged. */
    public static void setPurchasedForTest(String sku) {
        synchronized (ownedSkus) { ownedSkus.add(sku); }
    }

    /** Test hook: the store forgets every purchase. */
    public static void resetForTest() {
        synchronized (ownedSkus) { ownedSkus.clear(); }
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() { ready = false; }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        // This answers OK and calls back at once, even before startConnection or after
        // endConnection. The library answers SERVICE_DISCONNECTED when the client is not ready,
        // and calls back later on the main thread.
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                list.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + params.getSkuType()
                        + "\",\"title\":\"Premium\",\"description\":\"All tools, no ads\",\"price\":\"$4.99\","
                        + "\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\","
                        + "\"subscriptionPeriod\":\"P1W\",\"freeTrialPeriod\":\"P3D\"}"));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), list);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        // Owned skus are listed even when the client is not connected. The library reports
        // SERVICE_DISCONNECTED then.
        List<Purchase> purchases = new ArrayList<>();
        synchronized (ownedSkus) {
            for (String sku : ownedSkus) {
                try {
                    purchases.add(new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku
                            + "\",\"purchaseState\":1,\"acknowledged\":true}", ""));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // owned skus are reported under the subscription type only, so each counts once
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""),
                SkuType.SUBS.equals(skuType) ? purchases : new ArrayList<>());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Every acknowledgement gets OK, whatever the token. The library answers with the store's
        // own result.
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    /** The flow "opens" and ends without a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Purchases are not available here"), null));
        return result(BillingResponseCode.OK, "");
    }
}
