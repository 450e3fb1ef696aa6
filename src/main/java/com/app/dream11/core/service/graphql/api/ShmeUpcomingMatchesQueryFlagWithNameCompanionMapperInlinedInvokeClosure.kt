/*
 * Implements ResponseFieldMapper for FlagWithName by passing the ResponseReader straight to
 * FlagWithName.invoke; the mapper has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName

class ShmeUpcomingMatchesQueryFlagWithNameCompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<FlagWithName> {
  override fun map(responseReader: ResponseReader): FlagWithName = FlagWithName.invoke(responseReader)
}
