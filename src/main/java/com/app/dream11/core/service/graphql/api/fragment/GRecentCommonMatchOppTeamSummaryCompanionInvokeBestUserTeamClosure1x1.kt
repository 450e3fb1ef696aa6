/*
 * Function object used for the opponent summary's best team: it passes the reader to
 * GRecentCommonMatch.BestUserTeam1's companion invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentCommonMatchOppTeamSummaryCompanionInvokeBestUserTeamClosure1x1 : Function1<ResponseReader, GRecentCommonMatch.BestUserTeam1> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch.BestUserTeam1 =
      GRecentCommonMatch.BestUserTeam1.invoke(reader)
}
