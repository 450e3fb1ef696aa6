/*
 * Turns GRecentPerformance.invoke into an Apollo ResponseFieldMapper, so the whole fragment is
 * parsed by its companion factory from one reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class GRecentPerformanceCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentPerformance> {
  override fun map(responseReader: ResponseReader): GRecentPerformance =
      GRecentPerformance.invoke(responseReader)
}
