/*
 * Adapts the Squad companion invoke to ResponseFieldMapper, so a caller holding only a mapper can
 * build Squad from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQuerySquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad =
      ShmeUpcomingMatchesQuery.Squad.invoke(responseReader)
}
