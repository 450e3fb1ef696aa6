/*
 * Writes a list of squads out one item at a time, in list order, each through that Squad's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DynamicTeamShareChatCardQueryMatchMarshallerClosure1x1 :
    Function2<List<DynamicTeamShareChatCardQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
      list: List<DynamicTeamShareChatCardQuery.Squad>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // A null list writes no items at all, just as an empty list does.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
