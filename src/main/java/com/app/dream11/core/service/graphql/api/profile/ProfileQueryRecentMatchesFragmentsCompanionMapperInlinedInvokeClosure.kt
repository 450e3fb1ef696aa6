package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Field mapper for the fragments of recent matches; the reader must be positioned on that object.
 */
class ProfileQueryRecentMatchesFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RecentMatches.Fragments> {
    override fun map(responseReader: ResponseReader): RecentMatches.Fragments = responseReader.run {
        RecentMatches.Fragments.invoke(this)
    }
}
