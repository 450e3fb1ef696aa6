/*
 * Turns GRecentPerformance.Squad.invoke into an Apollo ResponseFieldMapper. Map passes the reader
 * to that factory unchanged and returns the Squad it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class GRecentPerformanceSquadCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecentPerformance.Squad> {
  override fun map(responseReader: ResponseReader): GRecentPerformance.Squad =
      GRecentPerformance.Squad.invoke(responseReader)
}
