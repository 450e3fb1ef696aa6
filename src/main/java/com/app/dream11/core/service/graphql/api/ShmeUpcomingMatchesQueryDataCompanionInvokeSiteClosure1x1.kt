/*
 * Singleton Function1 that builds a Site by passing the given reader to Site's companion invoke;
 * callers share this one instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ShmeUpcomingMatchesQueryDataCompanionInvokeSiteClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.Site> {
  public override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(reader)
}
