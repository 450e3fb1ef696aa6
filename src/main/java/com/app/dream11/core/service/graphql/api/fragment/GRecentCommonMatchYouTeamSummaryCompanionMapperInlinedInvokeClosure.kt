/*
 * Implements ResponseFieldMapper for GRecentCommonMatch.YouTeamSummary, so Apollo builds that
 * summary by handing the response reader to its companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchYouTeamSummaryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.YouTeamSummary> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.YouTeamSummary =
      GRecentCommonMatch.YouTeamSummary.invoke(responseReader)
}
