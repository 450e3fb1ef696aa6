package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each team of the myTeams list with its own marshaller.
internal object DynamicContestChatCardQueryContestMarshallerClosure1x1 : (List<DynamicContestChatCardQuery.MyTeam>?, ResponseWriter.ListItemWriter) -> Unit {
    /**
     * A null list writes no items; each team writes through its own marshaller, in list order.
     */
    override fun invoke(list: List<DynamicContestChatCardQuery.MyTeam>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
