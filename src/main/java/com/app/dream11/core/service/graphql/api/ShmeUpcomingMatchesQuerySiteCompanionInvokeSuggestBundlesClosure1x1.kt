/*
 * Builds SuggestBundles from a reader positioned on that object by delegating to its companion
 * invoke; the singleton holds no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySiteCompanionInvokeSuggestBundlesClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.SuggestBundles> {
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.SuggestBundles = ShmeUpcomingMatchesQuery.SuggestBundles.invoke(reader)
}
