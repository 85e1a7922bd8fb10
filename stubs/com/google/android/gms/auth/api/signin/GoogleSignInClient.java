/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth).
 * getSignInIntent() opens the stand-in SignInHubActivity, which answers at once with the fake
 * account of GoogleSignIn.setFakeAccount, holding only what the options requested.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        String email = GoogleSignIn.getFakeEmail();
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.putExtra(GoogleSignIn.EXTRA_SIGNED_IN, true);
        if (options.serverClientId != null) {
            intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "stand-in-google-id-token:" + email);
        }
        if (options.emailRequested) intent.putExtra(GoogleSignIn.EXTRA_EMAIL, email);
        return intent;
    }
}
