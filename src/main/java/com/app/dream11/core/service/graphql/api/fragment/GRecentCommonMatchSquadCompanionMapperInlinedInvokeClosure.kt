/*
 * Implements ResponseFieldMapper for GRecentCommonMatch.Squad, so Apollo builds a Squad by handing
 * the response reader to the Squad companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchSquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.Squad> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.Squad =
      GRecentCommonMatch.Squad.invoke(responseReader)
}
