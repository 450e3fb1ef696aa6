/*
 * Adapts the Match companion's invoke into a ResponseFieldMapper, so Apollo's reading code can
 * build a Match from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

// Maps a response reader to a Match.
class ShmeUpcomingMatchesQueryMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Match> {
  /**
   * Has no fields, so the result depends only on the reader passed in.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Match =
      ShmeUpcomingMatchesQuery.Match.invoke(responseReader)
}
