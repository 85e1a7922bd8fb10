/*
 * Stand-in for com.crashlytics.android.Crashlytics (Crashlytics kit). No crash reports are sent:
 * the user fields are only kept, and getUserEmail/getUserName/getUserIdentifier (stand-in only,
 * not in the real SDK) let a test read them.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    private static String userEmail;
    private static String userName;
    private static String userIdentifier;

    private final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    /** Stand-in only. */
    public static synchronized String getUserEmail() {
        return userEmail;
    }

    /** Stand-in only. */
    public static synchronized String getUserName() {
        return userName;
    }

    /** Stand-in only. */
    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public static class Builder {

        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
