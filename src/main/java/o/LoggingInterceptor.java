/*
 * OkHttp interceptor that passes each request down the chain, then reports the URL, response
 * headers, status code and X-ERROR-Type header (or "NA" when absent) to ResponseTracker. Any
 * exception is logged with its message and rethrown, so callers still see the failure.
 */
package o;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    AppLogger logger = LoggerProvider.getInstance().getLogger();
    private String TAG = "OkHttpClient";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response proceed = chain.proceed(request);
            String str = proceed.headers().get("X-ERROR-Type");
            if (str == null) {
                str = "NA";
            }
            ResponseTracker.companion.trackResponse(request.url().toString(), proceed.headers().toString(), proceed.code(), str);
            return proceed;
        } catch (Exception e) {
            this.logger.log(6, this.TAG, e.getMessage());
            throw e;
        }
    }
}
