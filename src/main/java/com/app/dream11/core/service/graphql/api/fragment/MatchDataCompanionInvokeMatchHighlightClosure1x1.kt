/*
 * Builds a MatchData.MatchHighlight by forwarding the response reader unchanged to
 * MatchData.MatchHighlight.invoke; the singleton object keeps no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataCompanionInvokeMatchHighlightClosure1x1 : Function1<ResponseReader, MatchData.MatchHighlight> {
  override fun invoke(reader: ResponseReader): MatchData.MatchHighlight = MatchData.MatchHighlight.invoke(reader)
}
