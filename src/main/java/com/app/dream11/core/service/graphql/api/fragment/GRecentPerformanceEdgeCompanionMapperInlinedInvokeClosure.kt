/*
 * Turns GRecentPerformance.Edge.invoke into an Apollo ResponseFieldMapper. Map passes the reader
 * to that factory unchanged and returns the Edge it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class GRecentPerformanceEdgeCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecentPerformance.Edge> {
  override fun map(responseReader: ResponseReader): GRecentPerformance.Edge =
      GRecentPerformance.Edge.invoke(responseReader)
}
