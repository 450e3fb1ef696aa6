/*
 * Turns GRecentPerformance.Tour.invoke into an Apollo ResponseFieldMapper. Map passes the reader
 * to that factory unchanged and returns the Tour it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class GRecentPerformanceTourCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecentPerformance.Tour> {
  override fun map(responseReader: ResponseReader): GRecentPerformance.Tour =
      GRecentPerformance.Tour.invoke(responseReader)
}
