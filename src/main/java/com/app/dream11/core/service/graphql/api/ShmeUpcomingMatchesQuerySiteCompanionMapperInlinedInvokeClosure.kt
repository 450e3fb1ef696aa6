package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class ShmeUpcomingMatchesQuerySiteCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Site> {
  /**
   * Lets site parsing be used wherever a field mapper is expected.
   */
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(responseReader)
}
