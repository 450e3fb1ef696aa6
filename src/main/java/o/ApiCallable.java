/*
 * Wraps the cache-configuration request in a Callable matching Observable.defer's signature.
 * Nothing is requested until call() runs, and each call() asks ApiCacheManager for a fresh source
 * built from the stored HttpInterface.
 */
package o;

import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.model.APICategoryResponse;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

/** Fetches the API cache configuration when the stream is subscribed (one request per subscription). */
public final class ApiCallable implements Callable<ObservableSource<APICategoryResponse>> {
    private final HttpInterface httpInterface;

    public ApiCallable(HttpInterface httpInterface) {
        this.httpInterface = httpInterface;
    }

    @Override
    public ObservableSource<APICategoryResponse> call() throws Exception {
        return ApiCacheManager.fetchCacheConfiguration(httpInterface);
    }
}
