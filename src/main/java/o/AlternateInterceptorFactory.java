/*
 * Supplies a fresh interceptor per call that copies each request with fetchFromCache set true and
 * passes it down the chain; it holds no state, so dispose has nothing to release.
 */
package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import java.util.concurrent.Executor;

/**
 * The other fetch policy beside DefaultInterceptorFactory's network-only one: each request goes on marked to be
 * answered from the cache (fetchFromCache(true)); the callback and executor are forwarded unchanged.
 */
public final class AlternateInterceptorFactory implements InterceptorFactory {
  @Override
  public ApolloInterceptor createInterceptor() {
    return new CacheInterceptor();
  }

  static final class CacheInterceptor implements ApolloInterceptor {
    private CacheInterceptor() {
    }

    @Override
    public void interceptAsync(final ApolloInterceptor.InterceptorRequest request,
        final ApolloInterceptorChain chain, final Executor executor, final ApolloInterceptor.CallBack callBack) {
      // toBuilder makes a new request, so every other field carries over and the incoming request
      // is left untouched.
      chain.proceedAsync(request.toBuilder().fetchFromCache(true).build(), executor, callBack);
    }

    @Override
    public void dispose() {
    }
  }
}
