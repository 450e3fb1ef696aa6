/*
 * Function object that builds a PageInfo, the type distinct from PageInfo1, by handing its reader
 * to PageInfo's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryMatchListCompanionInvokePageInfoClosure1x1 : Function1<ResponseReader, MatchListForGroupQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.invoke(reader)
}
