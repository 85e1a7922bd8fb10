/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid). No Firebase server can
 * be reached here, so the instance id token is a random value made on first use and kept in the
 * app's own storage, one per install; getInstanceId() hands it over through a completed Task
 * whose listeners run on the main thread, as the real one does.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String STORE = "stand_in_firebase_iid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = getToken();
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }

    public synchronized String getToken() {
        SharedPreferences store = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences(STORE, Context.MODE_PRIVATE);
        String token = store.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
