/*
 * Stand-in for com.facebook.AccessToken (Facebook Android SDK): the token of a login. The
 * stand-in login makes it from the fake account (LoginManager.setFakeAccount).
 */
package com.facebook;

public final class AccessToken {

    private final String token;
    final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }
}
