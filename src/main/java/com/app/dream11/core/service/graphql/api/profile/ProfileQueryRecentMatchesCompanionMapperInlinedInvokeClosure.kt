/*
 * Exposes RecentMatches parsing through ResponseFieldMapper: map forwards its reader unchanged to
 * RecentMatches.invoke, so any change to field reading belongs there, not here.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryRecentMatchesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RecentMatches> {
    override fun map(responseReader: ResponseReader): RecentMatches = responseReader.run {
        RecentMatches.invoke(this)
    }
}
