/*
 * Adapts the Match2 companion's invoke into a ResponseFieldMapper, so Apollo's reading code can
 * build a Match2 from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

// Maps a response reader to a Match2.
class ShmeUpcomingMatchesQueryMatch2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Match2> {
  /**
   * Has no fields, so the result depends only on the reader passed in.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Match2 =
      ShmeUpcomingMatchesQuery.Match2.invoke(responseReader)
}
