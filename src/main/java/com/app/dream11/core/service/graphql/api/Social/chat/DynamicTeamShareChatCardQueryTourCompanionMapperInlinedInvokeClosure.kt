/*
 * Wraps DynamicTeamShareChatCardQuery.Tour.invoke in a ResponseFieldMapper, so a Tour can be
 * parsed wherever a mapper object is required.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicTeamShareChatCardQueryTourCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<DynamicTeamShareChatCardQuery.Tour> {
  override fun map(responseReader: ResponseReader): DynamicTeamShareChatCardQuery.Tour =
      DynamicTeamShareChatCardQuery.Tour.invoke(responseReader)
}
