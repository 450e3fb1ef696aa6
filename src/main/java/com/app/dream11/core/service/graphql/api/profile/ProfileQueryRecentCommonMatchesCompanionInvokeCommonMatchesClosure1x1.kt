/*
 * Stateless function object that turns a ResponseReader into a CommonMatches value by calling
 * CommonMatches.invoke, for use where a reader lambda is required.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CommonMatches
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryRecentCommonMatchesCompanionInvokeCommonMatchesClosure1x1 : (ResponseReader) -> CommonMatches {
    override fun invoke(reader: ResponseReader): CommonMatches = CommonMatches.invoke(reader)
}
