/*
 * A stateless singleton Function1 that builds a Tour from a ResponseReader by delegating to
 * Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestInfoQueryContestInfoCompanionInvokeTourClosure1x1 : Function1<ResponseReader, ContestInfoQuery.Tour> {
  public override operator fun invoke(reader: ResponseReader) = ContestInfoQuery.Tour.invoke(reader)
}
