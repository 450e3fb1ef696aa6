/*
 * Wraps DynamicTeamShareChatCardQuery.SharedTeam.invoke in a ResponseFieldMapper, so SharedTeam
 * can be parsed wherever a mapper object is required.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicTeamShareChatCardQuerySharedTeamCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<DynamicTeamShareChatCardQuery.SharedTeam> {
  override fun map(responseReader: ResponseReader): DynamicTeamShareChatCardQuery.SharedTeam =
      DynamicTeamShareChatCardQuery.SharedTeam.invoke(responseReader)
}
