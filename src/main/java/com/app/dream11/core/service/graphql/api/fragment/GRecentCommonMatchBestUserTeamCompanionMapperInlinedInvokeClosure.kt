/*
 * Lets Apollo map a response object into GRecentCommonMatch.BestUserTeam through the
 * ResponseFieldMapper interface, by handing the reader to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchBestUserTeamCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.BestUserTeam> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.BestUserTeam =
      GRecentCommonMatch.BestUserTeam.invoke(responseReader)
}
