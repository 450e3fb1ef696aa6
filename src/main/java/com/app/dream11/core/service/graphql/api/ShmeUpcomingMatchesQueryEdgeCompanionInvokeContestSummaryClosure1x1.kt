/*
 * Reads a ContestSummary nested object by giving its ResponseReader to ContestSummary's companion
 * invoke and returning whatever that builds, unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ContestSummary
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeContestSummaryClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.ContestSummary> {
  override fun invoke(reader: ResponseReader): ContestSummary = ContestSummary.invoke(reader)
}
