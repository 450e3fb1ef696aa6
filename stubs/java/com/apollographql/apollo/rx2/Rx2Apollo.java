package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;

/**
 * Replacement for apollo-rx2-support (not served): turns an ApolloCall into an RxJava 2 Observable.
 * Subscribing enqueues the call; the response is emitted and the stream completes, a failure is
 * emitted as the error, and disposing cancels the call. Only from(ApolloCall) is provided (the one
 * member the app calls).
 */
public final class Rx2Apollo {
    private Rx2Apollo() {
    }

    public static <T> Observable<Response<T>> from(final ApolloCall<T> originalCall) {
        return Observable.create(emitter -> {
            // A null originalCall fails here, as the stream's error on subscribe; the library's
            // from checks for null and throws at call time.
            final ApolloCall<T> call = originalCall.clone();
            emitter.setCancellable(call::cancel);
            call.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(response);
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(e);
                    }
                }

                @Override
                public void onStatusEvent(ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }
            });
        });
    }
}
