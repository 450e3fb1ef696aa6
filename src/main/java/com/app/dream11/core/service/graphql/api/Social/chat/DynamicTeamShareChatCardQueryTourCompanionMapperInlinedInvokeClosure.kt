package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Lets Tour be parsed wherever a ResponseFieldMapper is expected, by delegating to its companion
 * invoke.
 */
class DynamicTeamShareChatCardQueryTourCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<DynamicTeamShareChatCardQuery.Tour> {
  override fun map(responseReader: ResponseReader): DynamicTeamShareChatCardQuery.Tour =
      DynamicTeamShareChatCardQuery.Tour.invoke(responseReader)
}
