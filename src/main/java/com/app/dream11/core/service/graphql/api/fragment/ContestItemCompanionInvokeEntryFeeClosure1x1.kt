/*
 * Singleton Function1 that forwards a ResponseReader to ContestItem.EntryFee's companion invoke
 * and returns its result.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokeEntryFeeClosure1x1 : Function1<ResponseReader, ContestItem.EntryFee> {
  override fun invoke(reader: ResponseReader): ContestItem.EntryFee= ContestItem.EntryFee.invoke(reader)
}
