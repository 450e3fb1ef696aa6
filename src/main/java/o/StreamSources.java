/*
 * Wraps a blocking HTTP call as an Observable that runs the call only when subscribed and emits
 * one body.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import retrofit2.Call;
import retrofit2.Response;

/** Streams of HTTP calls. */
public final class StreamSources {
    private StreamSources() {
    }

    /** Runs the call on subscription and emits its body; a failed answer or an empty body is an error. */
    public static <T> ObservableSource<T> from(Call<T> call) {
        return Observable.fromCallable(() -> {
            Response<T> response = call.execute();
            // A successful answer with no body, such as a 204, also fails, with an IOException
            // whose message is then "HTTP 204".
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            return response.body();
        });
    }
}
