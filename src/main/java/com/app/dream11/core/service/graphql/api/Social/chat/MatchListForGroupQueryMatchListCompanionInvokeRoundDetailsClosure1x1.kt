/*
 * Function object that turns a reader into RoundDetails by delegating to RoundDetails' companion
 * invoke; it holds no state between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryMatchListCompanionInvokeRoundDetailsClosure1x1 : Function1<ResponseReader, MatchListForGroupQuery.RoundDetails>
    {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.invoke(reader)
}
