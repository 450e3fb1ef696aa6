package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class GRecentCommonMatchYouTeamSummaryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.YouTeamSummary?> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.YouTeamSummary? =
      GRecentCommonMatch.YouTeamSummary.invoke(responseReader)
}
