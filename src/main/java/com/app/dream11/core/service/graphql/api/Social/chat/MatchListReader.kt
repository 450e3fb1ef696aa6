/*
 * Singleton that builds a MatchList from a reader through MatchList's companion invoke; the
 * list-item function object passes it to readObject for each item.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListReader : Function1<ResponseReader, MatchListForGroupQuery.MatchList> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.invoke(reader)
}
