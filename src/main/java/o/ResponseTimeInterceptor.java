/*
 * OkHttp interceptor that times the rest of the chain for each call. When the time exceeds a
 * threshold, it passes the URL and the elapsed milliseconds to a callback. The response from the
 * chain is returned unchanged.
 */
package o;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor to measure and report back the response time for request
 * that are above a certain threshold
 */
public final class ResponseTimeInterceptor implements Interceptor {
    private final Function2<String, Double, Unit> responseTimeCallback;
    private final long thresholdMs;

    public ResponseTimeInterceptor(long ms, Function2<? super String, ? super Double, Unit> responseTimeCallback) {
        Intrinsics.checkNotNullParameter(responseTimeCallback, "responseTimeCallback");

        this.thresholdMs = ms;
        this.responseTimeCallback = (Function2<String, Double, Unit>) responseTimeCallback;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        long startTime = System.nanoTime();
        // If proceed throws, timing stops there and no callback runs.
        Response response = chain.proceed(request);
        // Dividing nanoseconds by 1,000,000 gives fractional milliseconds: 250,500,000 ns is 250.5
        // ms, which is reported for a 250 ms threshold, while exactly 250.0 is not.
        double nanoTime = (System.nanoTime() - startTime) / 1000000.0d;
        if (nanoTime > this.thresholdMs) {
            this.responseTimeCallback.invoke(response.request().url().toString(), Double.valueOf(nanoTime));
        }
        return response;
    }
}
