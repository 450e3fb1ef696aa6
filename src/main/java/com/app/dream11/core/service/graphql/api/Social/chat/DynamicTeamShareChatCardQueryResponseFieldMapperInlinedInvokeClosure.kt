/*
 * A second ResponseFieldMapper over DynamicTeamShareChatCardQuery.Data.invoke; map delegates
 * directly, so it builds Data through the same call as the companion-based mapper.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicTeamShareChatCardQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<DynamicTeamShareChatCardQuery.Data> {
  override fun map(responseReader: ResponseReader): DynamicTeamShareChatCardQuery.Data =
      DynamicTeamShareChatCardQuery.Data.invoke(responseReader)
}
