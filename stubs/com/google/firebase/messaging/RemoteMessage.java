/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging): a push message
 * and its data map. Build one with RemoteMessage.Builder to deliver a push to a
 * FirebaseMessagingService the way the system would (onMessageReceived).
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<String, String>(data));
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Builder {

        private final Map<String, String> data = new HashMap<String, String>();

        /** @param to the receiver; kept for the real signature's sake, not used here. */
        public Builder(String to) {
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data);
        }
    }
}
