/*
 * Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing Library 2.x-3.x):
 * what launchBillingFlow is asked to buy.
 */
package com.android.billingclient.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BillingFlowParams {

    /**
     * The stub BillingClient never reads these fields, so no value set here changes its purchase
     * flow, unlike the real library.
     */
    private final SkuDetails skuDetails;
    private final String oldSku;
    private final int replaceSkusProrationMode;

    private BillingFlowParams(SkuDetails skuDetails, String oldSku, int replaceSkusProrationMode) {
        this.skuDetails = skuDetails;
        this.oldSku = oldSku;
        this.replaceSkusProrationMode = replaceSkusProrationMode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProrationMode {
        int IMMEDIATE_WITH_TIME_PRORATION = 1;
    }

    public static class Builder {

        private SkuDetails skuDetails;
        private String oldSku;
        private int replaceSkusProrationMode;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setOldSku(String oldSku) {
            this.oldSku = oldSku;
            return this;
        }

        public Builder setReplaceSkusProrationMode(int replaceSkusProrationMode) {
            this.replaceSkusProrationMode = replaceSkusProrationMode;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails, oldSku, replaceSkusProrationMode);
        }
    }
}
