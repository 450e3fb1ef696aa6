/*
 * A stateless singleton Function1 that turns a ResponseReader into an EntryFee by handing it to
 * EntryFee.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestInfoQueryContestInfoCompanionInvokeEntryFeeClosure1x1 : Function1<ResponseReader, ContestInfoQuery.EntryFee> {
  public override operator fun invoke(reader: ResponseReader) = ContestInfoQuery.EntryFee.invoke(reader)
}
