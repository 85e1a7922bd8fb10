/*
 * Stand-in for com.google.android.gms.common.api.ApiException (play-services-base): the failure of
 * a Google Play services call, e.g. a cancelled sign-in (GoogleSignInStatusCodes).
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
