/*
 * Function object used for your summary's best team: it passes the reader to
 * GRecentCommonMatch.BestUserTeam's companion invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentCommonMatchYouTeamSummaryCompanionInvokeBestUserTeamClosure1x1 : Function1<ResponseReader, GRecentCommonMatch.BestUserTeam> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch.BestUserTeam =
      GRecentCommonMatch.BestUserTeam.invoke(reader)
}
