package o;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the React Native HTTP client while a user session is live
 * (DreamApplication.newSession()): each request that reaches the network is logged with its
 * status and time.
 */
public final class SessionInterceptorProvider implements Interceptor {

    public static final class Factory {
        private Factory() {
        }

        public static Interceptor createInterceptor() {
            return new SessionInterceptorProvider();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long startedAt = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - startedAt) / 1000000L;
        Logger.log("session " + request.method() + " " + request.url() + " -> " + response.code() + " in " + tookMs + "ms");
        return response;
    }
}
