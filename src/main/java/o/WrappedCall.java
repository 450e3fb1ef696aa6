/*
 * Extends ApolloCall with a builder that takes a callback and builds a WrappedCall.
 */
package o;

import com.apollographql.apollo.ApolloCall;

public interface WrappedCall<T> extends ApolloCall<T> {

    public interface Builder<T> {
        WrappedCall<T> build();

        Builder<T> callback(ApolloCall.Callback<T> callback);
    }

    Builder<T> builder();
}
