/*
 * Function value that builds a ProfileQuery.RecentCommonMatches from a ResponseReader by
 * delegating to that type's companion invoke. It keeps no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeRecentCommonMatchesClosure1x1 : Function1<ResponseReader,
    ProfileQuery.RecentCommonMatches> {
  override fun invoke(reader: ResponseReader): ProfileQuery.RecentCommonMatches =
      ProfileQuery.RecentCommonMatches.invoke(reader)
}
