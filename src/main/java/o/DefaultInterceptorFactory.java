package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public final class DefaultInterceptorFactory implements InterceptorFactory {
  @Override
  public ApolloInterceptor createInterceptor() {
    return new DefaultInterceptor();
  }

  /**
   * Passes each request on to the next step of the chain, after rebuilding it with
   * InstrumentAction(false); the callback and executor are forwarded unchanged.
   */
  static final class DefaultInterceptor implements ApolloInterceptor {
    private DefaultInterceptor() {
    }

    @Override
    public void values(final ApolloInterceptor.values chain,
        final InterceptorChain dispatcher, final Executor executor, final ApolloInterceptor.valueOf callBack) {
      dispatcher.proceed(chain.Instrument().InstrumentAction(false).Instrument(), executor, callBack);
    }

    @Override
    public void $values() {
    }
  }
}
