/*
 * Stand-in for com.facebook.login.LoginManager (Facebook Android SDK). Facebook cannot be reached
 * here, so every login succeeds as a fake account: an e-mail and a name that a test or the host
 * sets with setFakeAccount (stand-in only, not in the real SDK). The answer comes back the way the
 * real login screen's does: on the main thread, as the fragment's onActivityResult with the login
 * request code, which the fragment hands to its CallbackManager, which calls the FacebookCallback
 * registered with registerCallback.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FakeAccount;

import java.util.Collection;

public class LoginManager {

    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final String EXTRA_TOKEN = "stand_in.facebook.token";
    private static final String EXTRA_USER_ID = "stand_in.facebook.user_id";

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Stand-in only: the account every later login signs in as. */
    public static void setFakeAccount(String email, String name) {
        FakeAccount.set(email, name);
    }

    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        String email = FakeAccount.getEmail();
        final Intent data = new Intent();
        data.putExtra(EXTRA_TOKEN, "stand-in-facebook-token:" + email);
        data.putExtra(EXTRA_USER_ID, "stand-in-facebook-id:" + email);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, data);
                }
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager,
                                 final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK && data != null
                                && data.getStringExtra(EXTRA_TOKEN) != null) {
                            callback.onSuccess(new LoginResult(new AccessToken(
                                    data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID))));
                        } else {
                            callback.onCancel();
                        }
                        return true;
                    }
                });
    }
}
