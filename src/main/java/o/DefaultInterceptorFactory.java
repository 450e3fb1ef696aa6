package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;

import java.util.concurrent.Executor;

public final class DefaultInterceptorFactory implements InterceptorFactory {
  @Override
  public ApolloInterceptor createInterceptor() {
    return new DefaultInterceptor();
  }

  /**
   * Passes each request on to the next step of the chain, after rebuilding it with
   * fetchFromCache(false); the callback and executor are forwarded unchanged.
   */
  static final class DefaultInterceptor implements ApolloInterceptor {
    private DefaultInterceptor() {
    }

    @Override
    public void interceptAsync(final ApolloInterceptor.InterceptorRequest chain,
        final ApolloInterceptorChain dispatcher, final Executor executor, final ApolloInterceptor.CallBack callBack) {
      dispatcher.proceedAsync(chain.toBuilder().fetchFromCache(false).build(), executor, callBack);
    }

    @Override
    public void dispose() {
    }
  }
}
