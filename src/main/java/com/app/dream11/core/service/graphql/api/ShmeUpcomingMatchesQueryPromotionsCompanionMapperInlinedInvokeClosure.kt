package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class ShmeUpcomingMatchesQueryPromotionsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Promotions> {
  /**
   * Lets promotions parsing be used wherever a field mapper is expected.
   */
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Promotions =
      ShmeUpcomingMatchesQuery.Promotions.invoke(responseReader)
}
