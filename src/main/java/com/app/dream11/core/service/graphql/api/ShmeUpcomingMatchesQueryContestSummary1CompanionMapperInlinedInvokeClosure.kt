/*
 * Wraps ContestSummary1's companion invoke as an Apollo ResponseFieldMapper: map passes the reader
 * unchanged to that invoke and returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ShmeUpcomingMatchesQueryContestSummary1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.ContestSummary1> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary1 = ShmeUpcomingMatchesQuery.ContestSummary1.invoke(responseReader)
}
