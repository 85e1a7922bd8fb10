/*
 * Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library 2.x-3.x).
 * Google Play cannot be reached here, so this client answers as for a user who has paid nothing:
 * it connects, lists every product id it is asked for as a SkuDetails with a plain price, ends
 * every purchase flow with USER_CANCELED and no purchases, and has no purchases and no purchase
 * history. As with the real client, results come to the listeners later on the main thread, and a
 * client that is not connected answers SERVICE_DISCONNECTED (-1).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String SUBS = "subs";
    }

    private static final int SERVICE_DISCONNECTED = -1;
    private static final String PLAIN_PRICE = "1.00 USD";

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // The real client binds to the Google Play service and can later call
        // onBillingServiceDisconnected. This stub only marks itself ready and reports OK on a
        // later main-thread turn.
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!ready) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSkuDetailsResponse(new BillingResult(SERVICE_DISCONNECTED), null);
                }
            });
            return;
        }
        // The real client asks Google Play for the products. This stub makes one SkuDetails for
        // every requested id, carrying the requested type and a fixed price but no title or
        // description.
        final List<SkuDetails> details = new ArrayList<SkuDetails>();
        try {
            for (String sku : params.getSkusList()) {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", params.getSkuType());
                json.put("price", PLAIN_PRICE);
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(SERVICE_DISCONNECTED);
        // The real client shows a purchase screen. This stub shows none: it returns OK, then
        // reports USER_CANCELED with a null purchase list.
        post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(new BillingResult(SERVICE_DISCONNECTED), null);
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<Purchase>());
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
        if (!ready) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchaseHistoryResponse(new BillingResult(SERVICE_DISCONNECTED), null);
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK),
                        new ArrayList<PurchaseHistoryRecord>());
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static final class Builder {

        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }
}
