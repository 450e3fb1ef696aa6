/*
 * Implements ResponseFieldMapper for FlagWithName1 by passing the ResponseReader straight to
 * FlagWithName1.invoke; the mapper has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName1

class ShmeUpcomingMatchesQueryFlagWithName1CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<FlagWithName1> {
  override fun map(responseReader: ResponseReader): FlagWithName1 = FlagWithName1.invoke(responseReader)
}
