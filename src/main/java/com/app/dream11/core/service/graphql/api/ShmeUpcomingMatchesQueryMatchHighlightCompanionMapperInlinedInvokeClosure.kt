/*
 * Adapts the MatchHighlight companion's invoke into a ResponseFieldMapper, so Apollo's reading
 * code can build a MatchHighlight from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

// Maps a response reader to a MatchHighlight.
class ShmeUpcomingMatchesQueryMatchHighlightCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.MatchHighlight> {
  /**
   * Has no fields, so the result depends only on the reader passed in.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.MatchHighlight =
      ShmeUpcomingMatchesQuery.MatchHighlight.invoke(responseReader)
}
