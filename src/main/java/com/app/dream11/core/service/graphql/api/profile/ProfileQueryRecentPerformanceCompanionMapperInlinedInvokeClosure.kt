package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentPerformance
import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Field mapper for recent performance; parsing is left to the RecentPerformance companion's
 * invoke.
 */
class ProfileQueryRecentPerformanceCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RecentPerformance> {
    override fun map(responseReader: ResponseReader): RecentPerformance = responseReader.run {
        RecentPerformance.invoke(this)
    }
}
