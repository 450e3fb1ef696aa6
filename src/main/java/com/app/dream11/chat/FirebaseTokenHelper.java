/*
 * Wraps Firebase's asynchronous token fetch in an Observable that emits the token once or fails.
 */
package com.app.dream11.chat;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;

public class FirebaseTokenHelper {

    static final String TASK_CANCELLED = "TASK_CANCELLED";
    static final String TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL = "TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL";

    public static Observable<String> getToken() {
        // Each subscription starts a new fetch. A null or empty token becomes a
        // TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL error, a failure forwards the task's exception, and a
        // cancellation errors with TASK_CANCELLED. onComplete is never called, so a subscriber
        // sees one onNext or one onError.
        return Observable.create(emitter -> FirebaseMessaging.getInstance().getToken().
                addOnCompleteListener(task -> {
                    // The complete listener also fires on failure or cancellation, so those
                    // tasks are left to the failure and cancel listeners.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    if (task.getResult() == null || task.getResult().isEmpty()) {
                        //noinspection ConstantConditions
                        emitter.onError(new Exception(TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL));
                    } else {
                        emitter.onNext(task.getResult());
                    }
                })
                .addOnFailureListener(emitter::onError)
                .addOnCanceledListener(() -> emitter.onError(new Exception(TASK_CANCELLED))));
    }
}
