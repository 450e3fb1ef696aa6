/*
 * execute is the core: it runs a Retrofit call synchronously and folds a success, an HTTP error
 * code or a thrown exception into one ApiResult. toStream wraps execute in an Observable that
 * emits the body or fails. runAsync schedules fire-and-forget work on the I/O scheduler.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Response;

/** Runs API calls and background work. */
public final class CallRunner {
    private CallRunner() {
    }

    /** Executes the call on this thread; a failed call or an unsuccessful answer gives the error. */
    public static <T> ApiResult<T> execute(Call<T> call) {
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                return new ApiResult<>(response.body(), null);
            }
            // A 404 answer, for example, gives an error whose message is "HTTP 404"; its error
            // body is not read.
            return new ApiResult<>(null, new Exception("HTTP " + response.code()));
        } catch (Exception e) {
            return new ApiResult<>(null, e);
        }
    }

    /**
     * The call as a stream: each subscription executes a copy of it and gives the body of a
     * successful answer, or the error (an answer without a body is an error too).
     */
    public static <T> Observable<T> toStream(Call<T> call) {
        return Observable.fromCallable(() -> {
            // A Retrofit call executes only once, so cloning lets the stream be subscribed again.
            ApiResult<T> result = execute(call.clone());
            if (result.getError() != null) {
                throw new Exception(result.getError());
            }
            if (result.getBody() == null) {
                throw new Exception("empty answer");
            }
            return result.getBody();
        });
    }

    /** Runs the work on the I/O scheduler; its failure is dropped. */
    public static void runAsync(Callable<?> work) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                work.call();
            } catch (Exception ignored) {
            }
        });
    }
}
