package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class ShmeUpcomingMatchesQueryPageInfo1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PageInfo1> {
  /**
   * Lets callers pass page info parsing where a field mapper is expected.
   */
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1.invoke(responseReader)
}
