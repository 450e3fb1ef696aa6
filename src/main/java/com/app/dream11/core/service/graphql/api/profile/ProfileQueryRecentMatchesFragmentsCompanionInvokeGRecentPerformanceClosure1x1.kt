/*
 * Function object that builds a GRecentPerformance fragment from a ResponseReader by delegating to
 * GRecentPerformance.invoke; it keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryRecentMatchesFragmentsCompanionInvokeGRecentPerformanceClosure1x1 : (ResponseReader) -> GRecentPerformance {
    override fun invoke(reader: ResponseReader) = GRecentPerformance.invoke(reader)
}
