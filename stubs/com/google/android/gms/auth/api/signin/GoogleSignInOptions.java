/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-auth):
 * what a sign-in asks for. The stand-in sign-in puts the e-mail and the ID token into the account
 * only when they were requested, as the real service does.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(null, false, true, true);

    final String serverClientId;
    final boolean email;
    final boolean profile;
    final boolean id;

    private GoogleSignInOptions(String serverClientId, boolean email, boolean profile, boolean id) {
        this.serverClientId = serverClientId;
        this.email = email;
        this.profile = profile;
        this.id = id;
    }

    public static final class Builder {

        private String serverClientId;
        private boolean email;
        private boolean profile;
        private boolean id;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            email = options.email;
            profile = options.profile;
            id = options.id;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public Builder requestId() {
            id = true;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, email, profile, id);
        }
    }
}
