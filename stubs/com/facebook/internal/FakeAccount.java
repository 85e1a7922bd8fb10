/*
 * Part of the Facebook Android SDK stand-in, with no counterpart in the real SDK: the account the
 * stand-in login signs in as and the Graph "me" request describes. Set it through
 * LoginManager.setFakeAccount.
 */
package com.facebook.internal;

public final class FakeAccount {

    private static String email = "player@example.com";
    private static String name = "Local Player";

    private FakeAccount() {
    }

    public static synchronized void set(String email, String name) {
        FakeAccount.email = email;
        FakeAccount.name = name;
    }

    public static synchronized String getEmail() {
        return email;
    }

    public static synchronized String getName() {
        return name;
    }
}
