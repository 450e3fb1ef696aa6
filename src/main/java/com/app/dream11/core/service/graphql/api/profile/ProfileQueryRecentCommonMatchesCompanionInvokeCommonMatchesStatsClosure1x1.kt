/*
 * Wraps CommonMatchesStats.invoke as a reusable function value from ResponseReader to
 * CommonMatchesStats, holding no state of its own, so one instance serves every read.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CommonMatchesStats
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryRecentCommonMatchesCompanionInvokeCommonMatchesStatsClosure1x1 : (ResponseReader) -> CommonMatchesStats {
    override fun invoke(reader: ResponseReader): CommonMatchesStats = CommonMatchesStats.invoke(reader)
}
