package o;

import okhttp3.Interceptor;

/**
 * Supplies an OkHttp interceptor; each call may build a new one.
 */
public interface InterceptorProvider {

  Interceptor createInterceptor();
}
