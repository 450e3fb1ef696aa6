/*
 * Function object that builds a PageInfo1, a type kept apart from PageInfo, by passing its reader
 * to PageInfo1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryGetMatchListForGroupCompanionInvokePageInfoClosure1x1 : Function1<ResponseReader, MatchListForGroupQuery.PageInfo1> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.invoke(reader)
}
