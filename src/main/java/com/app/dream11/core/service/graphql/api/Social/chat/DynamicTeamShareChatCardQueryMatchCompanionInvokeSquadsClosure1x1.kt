/*
 * Maps one entry of a squads list: the list item reader reads a nested object, and
 * DynamicTeamShareChatCardQuerySquadReader turns that object's reader into a Squad.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicTeamShareChatCardQueryMatchCompanionInvokeSquadsClosure1x1 :
    Function1<ResponseReader.ListItemReader, DynamicTeamShareChatCardQuery.Squad> {
  override fun invoke(reader: ResponseReader.ListItemReader): DynamicTeamShareChatCardQuery.Squad =
      reader.readObject(DynamicTeamShareChatCardQuerySquadReader)
}
