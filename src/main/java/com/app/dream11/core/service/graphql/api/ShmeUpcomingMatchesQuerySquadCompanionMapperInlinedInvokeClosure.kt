package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class ShmeUpcomingMatchesQuerySquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad> {
  /**
   * Lets squad parsing be used wherever a field mapper is expected.
   */
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad =
      ShmeUpcomingMatchesQuery.Squad.invoke(responseReader)
}
