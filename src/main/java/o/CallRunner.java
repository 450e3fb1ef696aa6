package o;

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
            return new ApiResult<>(null, new Exception("HTTP " + response.code()));
        } catch (Exception e) {
            return new ApiResult<>(null, e);
        }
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
