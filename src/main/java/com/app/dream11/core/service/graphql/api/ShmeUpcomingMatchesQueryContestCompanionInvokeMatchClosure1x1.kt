/*
 * Singleton Function1 that builds a Match2 by passing the given reader to that type's companion
 * invoke; callers share this one instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ShmeUpcomingMatchesQueryContestCompanionInvokeMatchClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.Match2> {
  public override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Match2 =
      ShmeUpcomingMatchesQuery.Match2.invoke(reader)
}
