/*
 * Lets Apollo map a response object into GRecentCommonMatch.BestUserTeam1 through the
 * ResponseFieldMapper interface, by handing the reader to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchBestUserTeam1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.BestUserTeam1> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.BestUserTeam1 =
      GRecentCommonMatch.BestUserTeam1.invoke(responseReader)
}
