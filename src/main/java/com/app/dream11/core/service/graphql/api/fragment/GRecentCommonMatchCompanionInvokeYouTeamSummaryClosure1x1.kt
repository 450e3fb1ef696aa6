/*
 * Function object that turns a ResponseReader into a GRecentCommonMatch.YouTeamSummary by passing
 * the reader to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentCommonMatchCompanionInvokeYouTeamSummaryClosure1x1 : Function1<ResponseReader, GRecentCommonMatch.YouTeamSummary> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch.YouTeamSummary =
      GRecentCommonMatch.YouTeamSummary.invoke(reader)
}
