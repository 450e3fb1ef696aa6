/*
 * Adapts the Match1 companion's invoke into a ResponseFieldMapper, so Apollo's reading code can
 * build a Match1 from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

// Maps a response reader to a Match1.
class ShmeUpcomingMatchesQueryMatch1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Match1> {
  /**
   * Has no fields, so the result depends only on the reader passed in.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Match1 =
      ShmeUpcomingMatchesQuery.Match1.invoke(responseReader)
}
