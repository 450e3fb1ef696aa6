/*
 * Function object that passes a reader to DynamicTeamShareChatCardQuery.Tour.invoke and returns
 * the resulting Tour unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicTeamShareChatCardQueryMatchCompanionInvokeTourClosure1x1 :
    Function1<ResponseReader, DynamicTeamShareChatCardQuery.Tour> {
  override fun invoke(reader: ResponseReader): DynamicTeamShareChatCardQuery.Tour =
      DynamicTeamShareChatCardQuery.Tour.invoke(reader)
}
