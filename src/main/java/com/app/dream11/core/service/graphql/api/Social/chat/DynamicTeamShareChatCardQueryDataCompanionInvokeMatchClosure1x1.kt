/*
 * Adapts DynamicTeamShareChatCardQuery.Match.invoke into a plain function object, so a response
 * reader can be mapped straight into a Match.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicTeamShareChatCardQueryDataCompanionInvokeMatchClosure1x1 :
    Function1<ResponseReader, DynamicTeamShareChatCardQuery.Match> {
  override fun invoke(reader: ResponseReader): DynamicTeamShareChatCardQuery.Match =
      DynamicTeamShareChatCardQuery.Match.invoke(reader)
}
