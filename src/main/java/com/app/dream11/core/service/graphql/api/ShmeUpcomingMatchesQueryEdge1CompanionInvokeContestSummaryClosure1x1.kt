/*
 * Lets ContestSummary1 be read as a nested object: the ResponseReader for that field is passed
 * unchanged to ContestSummary1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ContestSummary1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvokeContestSummaryClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.ContestSummary1> {
  override fun invoke(reader: ResponseReader): ContestSummary1 = ContestSummary1.invoke(reader)
}
