/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging). No
 * push server can be reached here. A host or test delivers a push either by calling
 * onMessageReceived(new RemoteMessage.Builder(to).setData(map).build()) on the service, or by
 * starting the service with an Intent of action MESSAGING_EVENT whose String extras are the data
 * map (ACTION_NEW_TOKEN with the extra "token" calls onNewToken). Both run on the calling thread.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                Map<String, String> data = new HashMap<String, String>();
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    for (String key : extras.keySet()) {
                        String value = extras.getString(key);
                        if (value != null) {
                            data.put(key, value);
                        }
                    }
                }
                onMessageReceived(new RemoteMessage(data));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
