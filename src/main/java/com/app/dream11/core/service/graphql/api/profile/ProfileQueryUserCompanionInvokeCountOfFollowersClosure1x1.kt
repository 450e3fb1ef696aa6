/*
 * Wraps CountOfFollowers.invoke as a reusable function value, letting a ResponseReader be mapped
 * to CountOfFollowers wherever a reader lambda is required, with no state kept.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CountOfFollowers
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeCountOfFollowersClosure1x1 : (ResponseReader) -> CountOfFollowers {
    override fun invoke(reader: ResponseReader): CountOfFollowers =
            CountOfFollowers.invoke(reader)
}
