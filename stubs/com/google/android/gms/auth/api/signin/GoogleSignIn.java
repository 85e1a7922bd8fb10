/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth). Google's
 * sign-in service cannot be reached here, so sign-in always succeeds with a fake account: an
 * e-mail that a test or the host sets with setFakeAccount (stand-in only, not in the real SDK).
 * The flow is the real one: start getClient(...).getSignInIntent() for a result; the
 * stand-in's SignInHubActivity answers RESULT_OK with the account, and
 * getSignedInAccountFromIntent(data) reads it back. (The sign-in intent carries the account too,
 * so a test can also hand that very intent back as the result data.)
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EXTRA_SIGNED_IN = "stand_in.google.signed_in";
    static final String EXTRA_ID_TOKEN = "stand_in.google.id_token";
    static final String EXTRA_EMAIL = "stand_in.google.email";

    private static String fakeEmail = "player@example.com";

    private GoogleSignIn() {
    }

    /** Stand-in only: the account every later sign-in returns. */
    public static synchronized void setFakeAccount(String email) {
        fakeEmail = email;
    }

    static synchronized String getFakeEmail() {
        return fakeEmail;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Succeeds when data is the answer of the sign-in activity; fails with an ApiException of
     * GoogleSignInStatusCodes.SIGN_IN_CANCELLED for other data, and INTERNAL_ERROR for none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(
                    new ApiException(new Status(GoogleSignInStatusCodes.INTERNAL_ERROR)));
        }
        if (!data.getBooleanExtra(EXTRA_SIGNED_IN, false)) {
            return Tasks.forException(
                    new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(
                data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_EMAIL)));
    }
}
