/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth).
 * getSignInIntent() opens the stand-in SignInHubActivity, which answers at once with the fake
 * account of GoogleSignIn.setFakeAccount, holding only what the options requested.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        String email = GoogleSignIn.getFakeEmail();
        String name = GoogleSignIn.getFakeName();
        int space = name.indexOf(' ');
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.putExtra(GoogleSignIn.EXTRA_SIGNED_IN, true);
        if (options.id) intent.putExtra(GoogleSignIn.EXTRA_ID, "stand-in-google-id:" + email);
        if (options.serverClientId != null) {
            intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "stand-in-google-id-token:" + email);
        }
        if (options.email) intent.putExtra(GoogleSignIn.EXTRA_EMAIL, email);
        if (options.profile) {
            intent.putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name);
            intent.putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, space < 0 ? name : name.substring(0, space));
            intent.putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, space < 0 ? "" : name.substring(space + 1));
        }
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
