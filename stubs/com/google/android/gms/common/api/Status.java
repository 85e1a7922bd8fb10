/*
 * Stand-in for com.google.android.gms.common.api.Status (play-services-basement): a status code.
 */
package com.google.android.gms.common.api;

public final class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
