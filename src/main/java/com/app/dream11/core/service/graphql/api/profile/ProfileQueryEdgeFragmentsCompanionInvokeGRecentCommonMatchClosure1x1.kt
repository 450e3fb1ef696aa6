/*
 * Stateless function object that builds a GRecentCommonMatch fragment from a ResponseReader by
 * delegating directly to GRecentCommonMatch.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryEdgeFragmentsCompanionInvokeGRecentCommonMatchClosure1x1 : (ResponseReader) -> GRecentCommonMatch {
    override fun invoke(reader: ResponseReader) = GRecentCommonMatch.invoke(reader)
}
