/*
 * Singleton Function1 that builds an EffectiveEntryFee3 by passing the given reader to that type's
 * companion invoke; callers share this one instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ShmeUpcomingMatchesQueryContestCompanionInvokeEffectiveEntryFeeClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.EffectiveEntryFee3> {
  public override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee3 =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee3.invoke(reader)
}
