/*
 * Plugs parsing of MatchData.MyNetworkInfo.Fragments into a ResponseFieldMapper by delegating each
 * map call to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * The class has no fields, so instances are interchangeable.
 */
class MatchDataMyNetworkInfoFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.MyNetworkInfo.Fragments> {
  override fun map(responseReader: ResponseReader): MatchData.MyNetworkInfo.Fragments = MatchData.MyNetworkInfo.Fragments.invoke(responseReader)

}
