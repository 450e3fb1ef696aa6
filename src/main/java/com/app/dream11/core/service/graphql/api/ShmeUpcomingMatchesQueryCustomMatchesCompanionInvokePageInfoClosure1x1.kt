/*
 * Singleton Function1 that builds a PageInfo1 by passing the given reader to that type's companion
 * invoke; callers share this one instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ShmeUpcomingMatchesQueryCustomMatchesCompanionInvokePageInfoClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.PageInfo1> {
  public override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1.invoke(reader)
}
