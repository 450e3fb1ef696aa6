/*
 * Attaches a header from a TokenCallback to each OkHttp request and reacts to authentication
 * failures. The response body is read into a string so the callback can inspect it, and responses
 * that are passed on get a body rebuilt from that string. On a 401, or an error the callback
 * flags, a synchronized block compares the token seen before sending with the current one. If the
 * token changed, the request is resent with a fresh header. Otherwise a refresh is attempted,
 * limited by getMinInterval, and the failure is reported as 403.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AuthInterceptor implements Interceptor
{
    private final TokenCallback callback;
    /**
     * The token for which a failed refresh was last reported through onRetry; it starts empty.
     */
    private String lastToken;
    /**
     * Set 9999 ms in the past, so the first auth failure passes shouldRefresh whenever
     * getMinInterval is below 9999.
     */
    private volatile long lastRefreshTime;
    
    public AuthInterceptor(final TokenCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.lastToken = "";
        this.lastRefreshTime = System.currentTimeMillis() - 9999L;
    }
    
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Token captured before sending, compared later to detect a refresh made by another
        // request; null is treated as empty.
        String token = this.callback.getToken();
        if (token == null) {
            token = "";
        }
        final Request request = this.withAuthHeader(chain.request());
        final Response response = chain.proceed(request);
        final ResponseBody body = response.body();
        String bodyString;
        if (body != null) {
            // string() consumes the body, so each response returned without a resend gets a new
            // body built from this string and the saved content type.
            bodyString = body.string();
        }
        else {
            bodyString = null;
        }
        MediaType contentType;
        if (body != null) {
            contentType = body.contentType();
        }
        else {
            contentType = null;
        }
        // Anything other than 401 that isAuthError does not flag goes back unchanged, apart from
        // the rebuilt body.
        if (response.code() != 401 && !this.callback.isAuthError(response.code(), bodyString, request.url().toString())) {
            ResponseBody newBody;
            if (bodyString != null) {
                newBody = ResponseBody.Companion.create(bodyString, contentType);
            }
            else {
                newBody = null;
            }
            return response.newBuilder().body(newBody).build();
        }
        // Locking on the interceptor makes concurrent failing requests take their refresh
        // decisions one at a time.
        synchronized (this) {
            String currentToken = this.callback.getToken();
            if (currentToken == null) {
                currentToken = "";
            }
            // The token has not changed since the request was sent, so it has to be refreshed here.
            if (Intrinsics.areEqual(token, currentToken)) {
                // A refresh was already reported for this token, so the failure goes back as 403
                // with no new attempt.
                if (Intrinsics.areEqual(this.lastToken, currentToken)) {
                    ResponseBody newBody;
                    if (bodyString != null) {
                        newBody = ResponseBody.Companion.create(bodyString, contentType);
                    }
                    else {
                        newBody = null;
                    }
                    return response.newBuilder().code(403).body(newBody).build();
                }
                final boolean shouldRetry = this.callback.shouldRetry(response.code(), bodyString, request.url().toString());
                String errorCode;
                // Within getMinInterval of the last refresh, errorCode is forced to "500" without
                // calling getErrorCode, which leads to clearToken below.
                if (this.shouldRefresh()) {
                    errorCode = this.callback.getErrorCode();
                }
                else {
                    errorCode = "500";
                }
                // A non-blank code other than "500" resends the request with whatever header
                // getHeader now returns, and it leaves lastRefreshTime unchanged.
                if (!Intrinsics.areEqual(errorCode, "500")) {
                    final CharSequence charSequence = errorCode;
                    if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                        return chain.proceed(this.withAuthHeader(request));
                    }
                }
                // Reached on "500" or on a null or blank code; both stamp the time, but only "500"
                // clears the token, while the other path records currentToken so later failures
                // with it return 403 at once.
                this.lastRefreshTime = System.currentTimeMillis();
                if (Intrinsics.areEqual(errorCode, "500")) {
                    this.callback.clearToken();
                }
                else {
                    this.lastToken = currentToken;
                    this.callback.onRetry(shouldRetry);
                }

                ResponseBody newBody;
                if (bodyString != null) {
                    newBody = ResponseBody.Companion.create(bodyString, contentType);
                }
                else {
                    newBody = null;
                }
                return response.newBuilder().code(403).body(newBody).build();
            }

            // The token differs from the one captured before sending, so it is resent with the
            // current header.
            return chain.proceed(this.withAuthHeader(request));
        }
    }
    
    /**
     * True when more than getMinInterval milliseconds have passed since lastRefreshTime.
     */
    private final boolean shouldRefresh() {
        return System.currentTimeMillis() - this.lastRefreshTime > this.callback.getMinInterval();
    }
    
    private final Request withAuthHeader(final Request request) {
        final Pair<String, String> header = this.callback.getHeader();
        return request.newBuilder().header(header.getFirst(), header.getSecond()).build();
    }
    
    /**
     * The int, String, String methods receive the status code, the body string (which may be null)
     * and the request URL.
     */
    public interface TokenCallback
    {
        Pair<String, String> getHeader();
        
        String getToken();
        
        boolean isAuthError(final int p0, final String p1, final String p2);
        
        String getErrorCode();
        
        void clearToken();
        
        boolean shouldRetry(final int p0, final String p1, final String p2);
        
        void onRetry(final boolean p0);
        
        long getMinInterval();
    }
}
