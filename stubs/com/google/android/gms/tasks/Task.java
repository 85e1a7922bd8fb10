/*
 * Stand-in for com.google.android.gms.tasks.Task (play-services-tasks). Every task of the
 * stand-ins is already complete when handed out (see Tasks); as with the real Task, listeners
 * added to it are called later on the main thread, not inside the add call.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public abstract class Task<TResult> {

    abstract boolean isSuccessful();

    /** @throws RuntimeExecutionException when the task failed */
    abstract TResult getResult();

    /** @throws X when the task failed with an exception of that type */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) listener.onSuccess(getResult());
            }
        });
        return this;
    }
}
