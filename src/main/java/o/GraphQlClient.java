package o;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

/**
 * Each call returns a stream of Apollo responses; reactQuery differs from query only in which
 * client the implementation builds for it.
 */
public interface GraphQlClient {
  <T> Observable<Response<T>> query(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);

  <T> Observable<Response<T>> mutate(Mutation<? extends Operation.Data, T, ? extends Operation.Variables> mutation);

  <T> Observable<Response<T>> reactQuery(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);

  /** The calls of the feature named by the key (such as Navigation) through this client. */
  default GraphQlCommunicator communicator(Object feature) {
    return new GraphQlCommunicator(this, feature);
  }
}
