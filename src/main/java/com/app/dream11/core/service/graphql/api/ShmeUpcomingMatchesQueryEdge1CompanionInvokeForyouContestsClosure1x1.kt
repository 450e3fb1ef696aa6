/*
 * Hands the ResponseReader for a ForyouContests object to ForyouContests' companion invoke and
 * returns the parsed value with no extra handling.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ForyouContests
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvokeForyouContestsClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.ForyouContests> {
  override fun invoke(reader: ResponseReader): ForyouContests = ForyouContests.invoke(reader)
}
