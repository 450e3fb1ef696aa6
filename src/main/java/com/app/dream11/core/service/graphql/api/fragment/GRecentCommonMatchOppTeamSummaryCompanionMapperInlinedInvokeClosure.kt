/*
 * Implements ResponseFieldMapper for GRecentCommonMatch.OppTeamSummary, so Apollo builds that
 * summary by handing the response reader to its companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchOppTeamSummaryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.OppTeamSummary> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.OppTeamSummary =
      GRecentCommonMatch.OppTeamSummary.invoke(responseReader)
}
