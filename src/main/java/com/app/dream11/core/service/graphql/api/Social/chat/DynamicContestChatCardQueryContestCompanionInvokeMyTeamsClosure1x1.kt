package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of the myTeams list as a MyTeam object.
internal object DynamicContestChatCardQueryContestCompanionInvokeMyTeamsClosure1x1 : (ResponseReader.ListItemReader) -> DynamicContestChatCardQuery.MyTeam {
    /**
     * Each list element is itself an object, so readObject opens a nested reader for MyTeam.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): DynamicContestChatCardQuery.MyTeam =
            reader.readObject { itemReader: ResponseReader -> DynamicContestChatCardQuery.MyTeam(itemReader) }
}
