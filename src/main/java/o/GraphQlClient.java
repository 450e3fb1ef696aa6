package o;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;

/**
 * Each call returns a stream of Apollo responses; reactQuery differs from query only in which
 * client the implementation builds for it.
 */
public interface GraphQlClient {
  <T> Observable<ApolloResponse<T>> query(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);

  <T> Observable<ApolloResponse<T>> mutate(Mutation<? extends Operation.Data, T, ? extends Operation.Variables> mutation);

  <T> Observable<ApolloResponse<T>> reactQuery(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);
}
