/*
 * Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity
 * (play-services-auth), the activity behind GoogleSignInClient.getSignInIntent(). It shows nothing
 * and answers RESULT_OK at once with the account the sign-in intent carries. Like the real one it
 * must be declared in the app's manifest to be started.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (getIntent().getExtras() != null) result.putExtras(getIntent().getExtras());
        setResult(RESULT_OK, result);
        finish();
    }
}
