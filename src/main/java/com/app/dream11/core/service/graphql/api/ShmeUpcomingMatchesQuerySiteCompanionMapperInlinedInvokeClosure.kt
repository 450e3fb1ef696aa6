/*
 * Adapts the Site companion invoke to ResponseFieldMapper, so a caller holding only a mapper can
 * build Site from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQuerySiteCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Site> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(responseReader)
}
