/*
 * Function value that builds a ProfileQuery.RecentPerformance from a ResponseReader by delegating
 * to that type's companion invoke. It keeps no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeRecentPerformanceClosure1x1 : Function1<ResponseReader,
    ProfileQuery.RecentPerformance> {
  override fun invoke(reader: ResponseReader): ProfileQuery.RecentPerformance =
      ProfileQuery.RecentPerformance.invoke(reader)
}
