/*
 * Plugs MatchData parsing into a ResponseFieldMapper slot by delegating each map call to
 * MatchData.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * The class has no fields, so any instance behaves the same as any other.
 */
class MatchDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData> {
  override fun map(responseReader: ResponseReader): MatchData =
      MatchData.invoke(responseReader)

}
