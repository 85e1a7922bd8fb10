/*
 * Stand-in for com.crashlytics.android.answers.CustomEvent (Crashlytics Answers). Nothing is sent,
 * so its name and attributes go nowhere.
 */
package com.crashlytics.android.answers;

public class CustomEvent {

    public CustomEvent(String eventName) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
