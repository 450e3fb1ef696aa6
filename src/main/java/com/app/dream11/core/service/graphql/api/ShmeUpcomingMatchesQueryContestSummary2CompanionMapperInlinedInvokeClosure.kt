/*
 * Wraps ContestSummary2's companion invoke as an Apollo ResponseFieldMapper: map passes the reader
 * unchanged to that invoke and returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ShmeUpcomingMatchesQueryContestSummary2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.ContestSummary2> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary2 = ShmeUpcomingMatchesQuery.ContestSummary2.invoke(responseReader)
}
