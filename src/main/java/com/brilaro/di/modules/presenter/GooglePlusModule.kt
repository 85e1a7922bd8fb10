/*
 * Gives Dagger the Google Sign-In configuration, creating it again on every injection.
 */
package com.brilaro.di.modules.presenter

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import dagger.Module
import dagger.Provides

@Module
 class GooglePlusModule {

    @Provides
    fun providesGoogleSignInOptions(): GoogleSignInOptions{
        // Starts from DEFAULT_SIGN_IN and adds requests for an ID token for the given client, the
        // profile, the account ID and the email.
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestProfile()
                .requestId()
                .requestEmail()
                .build()
    }
}
