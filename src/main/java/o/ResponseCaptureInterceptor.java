/*
 * OkHttp interceptor that lets the request proceed unchanged, then logs the response's status code
 * and URL at debug level before returning the same response.
 */
package o;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Notes each response of the player's OkHttp client (status and address) in the player's log, and hands it on.
 */
final class ResponseCaptureInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // response.request() is the request this response answers, so after redirects the logged
        // URL can differ from the one sent.
        PlayerEnvironment.getInstance().getLogger().log(Log.DEBUG, "ResponseCapture", response.code() + " " + response.request().url());
        return response;
    }
}
