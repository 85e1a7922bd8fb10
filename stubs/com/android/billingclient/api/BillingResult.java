/*
 * Stand-in for com.android.billingclient.api.BillingResult (Play Billing Library 2.x-3.x): the
 * response code of a billing call.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
