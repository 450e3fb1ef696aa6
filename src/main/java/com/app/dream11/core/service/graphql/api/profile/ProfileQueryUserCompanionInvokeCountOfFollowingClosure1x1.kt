/*
 * Wraps CountOfFollowing.invoke as a reusable function value, letting a ResponseReader be mapped
 * to CountOfFollowing wherever a reader lambda is required, with no state kept.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CountOfFollowing
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeCountOfFollowingClosure1x1 : (ResponseReader) -> CountOfFollowing {
    override fun invoke(reader: ResponseReader): CountOfFollowing =
            CountOfFollowing.invoke(reader)
}
