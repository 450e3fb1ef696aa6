/*
 * A stateless singleton Function1 that turns a ResponseReader into a ContestInfo, passing it
 * straight to ContestInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestInfoQueryDataCompanionInvokeContestInfoClosure1x1 : Function1<ResponseReader, ContestInfoQuery.ContestInfo> {
  public override operator fun invoke(reader: ResponseReader) = ContestInfoQuery.ContestInfo.invoke(reader)
}
