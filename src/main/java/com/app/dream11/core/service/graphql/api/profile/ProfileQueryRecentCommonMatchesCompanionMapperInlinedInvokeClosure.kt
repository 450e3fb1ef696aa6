/*
 * Adapts RecentCommonMatches parsing to Apollo's ResponseFieldMapper; map makes the reader the
 * receiver of run and delegates the whole read to RecentCommonMatches.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentCommonMatches
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryRecentCommonMatchesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RecentCommonMatches> {
    override fun map(responseReader: ResponseReader): RecentCommonMatches = responseReader.run {
        RecentCommonMatches.invoke(this)
    }
}
