/*
 * Stand-in for com.facebook.GraphRequest (Facebook Android SDK). The Graph API cannot be reached
 * here: a "me" request is answered, on the main thread, from the fake account the stand-in login
 * used (LoginManager.setFakeAccount), with those of id, name, first_name, last_name and email that
 * the "fields" parameter asks for (id and name when it asks for none).
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.FakeAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final JSONObject me = accessToken == null ? null : me();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onCompleted(me, new GraphResponse(GraphRequest.this, me));
            }
        });
    }

    private JSONObject me() {
        String name = FakeAccount.getName();
        int space = name.indexOf(' ');
        String fields = parameters.getString("fields", "id,name");
        JSONObject json = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id":
                        json.put("id", accessToken.userId);
                        break;
                    case "name":
                        json.put("name", name);
                        break;
                    case "first_name":
                        json.put("first_name", space < 0 ? name : name.substring(0, space));
                        break;
                    case "last_name":
                        json.put("last_name", space < 0 ? "" : name.substring(space + 1));
                        break;
                    case "email":
                        json.put("email", FakeAccount.getEmail());
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
