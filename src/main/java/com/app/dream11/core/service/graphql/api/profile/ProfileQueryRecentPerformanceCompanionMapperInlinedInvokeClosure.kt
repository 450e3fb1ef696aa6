/*
 * Lets Apollo parse a RecentPerformance through ResponseFieldMapper; map binds the reader as the
 * run receiver and returns whatever RecentPerformance.invoke builds from it.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentPerformance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryRecentPerformanceCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RecentPerformance> {
    override fun map(responseReader: ResponseReader): RecentPerformance = responseReader.run {
        RecentPerformance.invoke(this)
    }
}
