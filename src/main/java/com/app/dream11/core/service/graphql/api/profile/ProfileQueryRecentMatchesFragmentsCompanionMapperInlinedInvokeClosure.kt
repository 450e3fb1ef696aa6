/*
 * Adapts RecentMatches.Fragments parsing to the ResponseFieldMapper interface; map passes the
 * reader unchanged to RecentMatches.Fragments.invoke and returns the Fragments object it produces.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryRecentMatchesFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RecentMatches.Fragments> {
    override fun map(responseReader: ResponseReader): RecentMatches.Fragments = responseReader.run {
        RecentMatches.Fragments.invoke(this)
    }
}
