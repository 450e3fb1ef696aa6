/*
 * Wraps DynamicTeamShareChatCardQuery.Data.invoke in a ResponseFieldMapper, so code that expects a
 * mapper instance can build the top-level Data from a response reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicTeamShareChatCardQueryDataCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<DynamicTeamShareChatCardQuery.Data> {
  override fun map(responseReader: ResponseReader): DynamicTeamShareChatCardQuery.Data =
      DynamicTeamShareChatCardQuery.Data.invoke(responseReader)
}
