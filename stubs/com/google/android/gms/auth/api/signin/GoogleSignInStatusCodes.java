/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
 * (play-services-auth): the status codes a failed sign-in carries in its ApiException.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {

    public static final int INTERNAL_ERROR = 8;
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
