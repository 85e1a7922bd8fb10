/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid). No Firebase server can
 * be reached here, so the instance id token is a fixed local value; getInstanceId() hands it over
 * through a completed Task whose listeners run on the main thread, as the real one does.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {

    private static final String LOCAL_TOKEN = "stand-in-fcm-token";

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
        return Tasks.forResult((InstanceIdResult) new InstanceIdResult() {
            @Override
            public String getToken() {
                return LOCAL_TOKEN;
            }
        });
    }

    public String getToken() {
        return LOCAL_TOKEN;
    }
}
