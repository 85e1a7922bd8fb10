/*
 * Stand-in for com.crashlytics.android.core.CrashlyticsCore (Crashlytics core kit). It reports
 * nothing; it only exists to be passed to Crashlytics.Builder.core.
 */
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit<Void> {

    CrashlyticsCore() {
    }

    public static class Builder {

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
