package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object ShmeUpcomingMatchesQuerySiteCompanionInvokeCustomMatchesClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.CustomMatches?> {
  /**
   * Parses the nested object from a reader already positioned on that field.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.CustomMatches? =
      ShmeUpcomingMatchesQuery.CustomMatches.invoke(reader)
}
