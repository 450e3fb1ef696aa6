/*
 * Plugs MatchData.Fragments parsing into a ResponseFieldMapper by delegating each map call to
 * MatchData.Fragments.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * The class has no fields, so instances are interchangeable and hold nothing between calls.
 */
class MatchDataFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.Fragments> {
  override fun map(responseReader: ResponseReader): MatchData.Fragments =
      MatchData.Fragments.invoke(responseReader)
}
