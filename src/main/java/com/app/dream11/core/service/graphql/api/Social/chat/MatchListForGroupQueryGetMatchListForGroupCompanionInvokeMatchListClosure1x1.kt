/*
 * Two steps build each item: readObject opens the item as a nested object, then MatchListReader
 * passes that reader to MatchList's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a MatchList object.
internal object MatchListForGroupQueryGetMatchListForGroupCompanionInvokeMatchListClosure1x1 : Function1<ResponseReader.ListItemReader,
    MatchListForGroupQuery.MatchList> {
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.MatchList =
      reader.readObject(MatchListReader)
}
