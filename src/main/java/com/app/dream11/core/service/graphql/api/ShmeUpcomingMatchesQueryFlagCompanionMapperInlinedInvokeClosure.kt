/*
 * Implements ResponseFieldMapper for Flag by passing the ResponseReader straight to Flag.invoke;
 * the mapper keeps no state of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag

class ShmeUpcomingMatchesQueryFlagCompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<Flag> {
  override fun map(responseReader: ResponseReader): Flag = Flag.invoke(responseReader)
}
