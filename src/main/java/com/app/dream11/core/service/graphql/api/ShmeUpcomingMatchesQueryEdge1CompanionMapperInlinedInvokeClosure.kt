/*
 * Implements Apollo's ResponseFieldMapper for Edge1 by passing the reader to Edge1's companion
 * invoke; because it is a class, callers create an instance before calling map.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQueryEdge1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Edge1> {
  override final fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Edge1 = ShmeUpcomingMatchesQuery.Edge1.invoke(responseReader)
}
