/*
 * Implements ResponseFieldMapper for Flag1 by passing the ResponseReader straight to Flag1.invoke;
 * the mapper keeps no state of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag1

class ShmeUpcomingMatchesQueryFlag1CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<Flag1> {
  override fun map(responseReader: ResponseReader): Flag1 = Flag1.invoke(responseReader)
}
