/*
 * Turns GRecentPerformance.Flag.invoke into an Apollo ResponseFieldMapper. Map passes the reader
 * to that factory unchanged and returns the Flag it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class GRecentPerformanceFlagCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecentPerformance.Flag> {
  override fun map(responseReader: ResponseReader): GRecentPerformance.Flag =
      GRecentPerformance.Flag.invoke(responseReader)
}
