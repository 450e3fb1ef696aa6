/*
 * Function object that builds the GetMatchListForGroup value by passing the reader it receives to
 * GetMatchListForGroup's companion invoke, keeping no state between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryDataCompanionInvokeGetMatchListForGroupClosure1x1 :
    Function1<ResponseReader, MatchListForGroupQuery.GetMatchListForGroup> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.invoke(reader)
}
