/*
 * Wraps a GraphQlClient together with a feature value. query, fetchQuery and mutate each forward
 * the operation to the client and return its Observable unchanged.
 */
package o;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

/**
 * The operations of one feature, sent through the app's GraphQL client. The client keeps no
 * response cache, so fetchQuery (always from the network) sends the same request as query.
 */
public final class GraphQlCommunicator {
  private final GraphQlClient client;
  /**
   * The feature is only stored and returned by getFeature; none of the forwarding methods pass it
   * to the client.
   */
  private final Object feature;

  public GraphQlCommunicator(GraphQlClient client, Object feature) {
    this.client = client;
    this.feature = feature;
  }

  public Object getFeature() {
    return feature;
  }

  public <T> Observable<Response<T>> query(Query<? extends Operation.Data, T, ? extends Operation.Variables> query) {
    return client.query(query);
  }

  public <T> Observable<Response<T>> fetchQuery(Query<? extends Operation.Data, T, ? extends Operation.Variables> query) {
    return client.query(query);
  }

  public <T> Observable<Response<T>> mutate(Mutation<? extends Operation.Data, T, ? extends Operation.Variables> mutation) {
    return client.mutate(mutation);
  }
}
