/*
 * Stand-in for com.crashlytics.android.answers.CustomEvent (Crashlytics Answers). It only keeps
 * its name and attributes; nothing is sent.
 */
package com.crashlytics.android.answers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

    private final String eventName;
    private final Map<String, Object> customAttributes = new LinkedHashMap<String, Object>();

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        customAttributes.put(key, value);
        return this;
    }

    public String getCustomType() {
        return eventName;
    }

    /** Stand-in only: the attributes put so far, in order. */
    public Map<String, Object> getCustomAttributes() {
        return Collections.unmodifiableMap(customAttributes);
    }
}
