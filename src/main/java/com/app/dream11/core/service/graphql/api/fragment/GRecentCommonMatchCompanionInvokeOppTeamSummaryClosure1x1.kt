/*
 * Function object that turns a ResponseReader into a GRecentCommonMatch.OppTeamSummary by passing
 * the reader to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentCommonMatchCompanionInvokeOppTeamSummaryClosure1x1 : Function1<ResponseReader, GRecentCommonMatch.OppTeamSummary> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch.OppTeamSummary =
      GRecentCommonMatch.OppTeamSummary.invoke(reader)
}
