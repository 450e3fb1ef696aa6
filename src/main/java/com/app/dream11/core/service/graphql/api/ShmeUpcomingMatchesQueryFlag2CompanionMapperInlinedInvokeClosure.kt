/*
 * Implements ResponseFieldMapper for Flag2 by passing the ResponseReader straight to Flag2.invoke;
 * the mapper keeps no state of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag2

class ShmeUpcomingMatchesQueryFlag2CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<Flag2> {
  override fun map(responseReader: ResponseReader): Flag2 = Flag2.invoke(responseReader)
}
