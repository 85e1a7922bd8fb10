/*
 * Stand-in for com.crashlytics.android.answers.Answers (Crashlytics Answers). Nothing is sent, so
 * a logged event goes nowhere.
 */
package com.crashlytics.android.answers;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
    }
}
