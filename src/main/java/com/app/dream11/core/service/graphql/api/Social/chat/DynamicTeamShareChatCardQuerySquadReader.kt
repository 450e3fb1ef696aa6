/*
 * Function object that turns a reader into a Squad through Squad.invoke; the squads list closure
 * passes it to readObject for every list entry.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicTeamShareChatCardQuerySquadReader :
    Function1<ResponseReader, DynamicTeamShareChatCardQuery.Squad> {
  override fun invoke(reader: ResponseReader): DynamicTeamShareChatCardQuery.Squad =
      DynamicTeamShareChatCardQuery.Squad.invoke(reader)
}
