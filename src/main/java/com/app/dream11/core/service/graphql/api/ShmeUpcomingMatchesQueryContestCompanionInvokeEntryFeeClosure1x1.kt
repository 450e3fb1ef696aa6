/*
 * Singleton Function1 that builds an EntryFee3 by passing the given reader to that type's
 * companion invoke; callers share this one instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ShmeUpcomingMatchesQueryContestCompanionInvokeEntryFeeClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.EntryFee3> {
  public override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.EntryFee3 =
      ShmeUpcomingMatchesQuery.EntryFee3.invoke(reader)
}
