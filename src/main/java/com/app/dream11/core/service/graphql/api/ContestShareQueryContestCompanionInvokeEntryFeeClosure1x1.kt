/*
 * Singleton function object that builds a ContestShareQuery EntryFee by passing the given
 * ResponseReader straight to the EntryFee constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestCompanionInvokeEntryFeeClosure1x1 : Function1<ResponseReader, EntryFee> {
  override fun invoke(reader: ResponseReader): EntryFee = EntryFee(reader)
}
