/*
 * Stateless function object turning a ResponseReader into RecentMatches via RecentMatches.invoke;
 * the same conversion is also reachable through the RecentMatches ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryRecentPerformanceCompanionInvokeRecentMatchesClosure1x1 : (ResponseReader) -> RecentMatches {
    override fun invoke(reader: ResponseReader): RecentMatches = RecentMatches.invoke(reader)
}
