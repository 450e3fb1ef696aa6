/*
 * Function object that hands a reader to DynamicTeamShareChatCardQuery.SharedTeam.invoke and
 * returns the SharedTeam it builds, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicTeamShareChatCardQueryMatchCompanionInvokeSharedTeamClosure1x1 :
    Function1<ResponseReader, DynamicTeamShareChatCardQuery.SharedTeam> {
  override fun invoke(reader: ResponseReader): DynamicTeamShareChatCardQuery.SharedTeam =
      DynamicTeamShareChatCardQuery.SharedTeam.invoke(reader)
}
