/*
 * Implements ResponseFieldMapper for FlagWithName2 by passing the ResponseReader straight to
 * FlagWithName2.invoke; the mapper has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName2

class ShmeUpcomingMatchesQueryFlagWithName2CompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<FlagWithName2> {
  override fun map(responseReader: ResponseReader): FlagWithName2 = FlagWithName2.invoke(responseReader)
}
