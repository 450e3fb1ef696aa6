/*
 * Wraps DynamicTeamShareChatCardQuery.Squad.invoke in a ResponseFieldMapper, so a Squad can be
 * parsed wherever a mapper object is required.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicTeamShareChatCardQuerySquadCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<DynamicTeamShareChatCardQuery.Squad> {
  override fun map(responseReader: ResponseReader): DynamicTeamShareChatCardQuery.Squad =
      DynamicTeamShareChatCardQuery.Squad.invoke(responseReader)
}
