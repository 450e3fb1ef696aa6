/*
 * One method: each call gives an ApolloInterceptor for the implementation's fetch policy.
 */
package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

/**
 * Makes the Apollo interceptor of one fetch policy (DefaultInterceptorFactory: network only, never from the cache).
 */
public interface InterceptorFactory {
    ApolloInterceptor createInterceptor();
}
