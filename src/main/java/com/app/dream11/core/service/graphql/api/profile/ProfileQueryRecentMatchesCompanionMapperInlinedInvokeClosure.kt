package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Field mapper for recent matches; parsing is left to the RecentMatches companion's invoke.
 */
class ProfileQueryRecentMatchesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RecentMatches> {
    override fun map(responseReader: ResponseReader): RecentMatches = responseReader.run {
        RecentMatches.invoke(this)
    }
}
