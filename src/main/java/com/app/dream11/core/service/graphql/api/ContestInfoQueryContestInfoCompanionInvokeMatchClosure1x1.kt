/*
 * A stateless singleton Function1 that builds a Match from a ResponseReader by delegating to
 * Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestInfoQueryContestInfoCompanionInvokeMatchClosure1x1 : Function1<ResponseReader, ContestInfoQuery.Match> {
  public override operator fun invoke(reader: ResponseReader) = ContestInfoQuery.Match.invoke(reader)
}
