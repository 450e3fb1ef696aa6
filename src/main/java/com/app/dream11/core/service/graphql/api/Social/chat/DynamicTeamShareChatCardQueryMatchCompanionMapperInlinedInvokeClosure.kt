/*
 * Wraps DynamicTeamShareChatCardQuery.Match.invoke in a ResponseFieldMapper, which gives Match
 * parsing the mapper interface that response-reading code accepts.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicTeamShareChatCardQueryMatchCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<DynamicTeamShareChatCardQuery.Match> {
  override fun map(responseReader: ResponseReader): DynamicTeamShareChatCardQuery.Match =
      DynamicTeamShareChatCardQuery.Match.invoke(responseReader)
}
