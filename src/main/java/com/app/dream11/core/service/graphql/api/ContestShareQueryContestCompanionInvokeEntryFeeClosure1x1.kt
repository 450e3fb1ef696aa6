package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reader callback that builds an EntryFee object from the current nested object reader.
 */
internal object ContestShareQueryContestCompanionInvokeEntryFeeClosure1x1 : Function1<handleOnBackPressed, EntryFee> {
  override fun invoke(reader: handleOnBackPressed): EntryFee = EntryFee(reader)
}
