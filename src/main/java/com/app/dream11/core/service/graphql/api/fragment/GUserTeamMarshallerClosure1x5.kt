/*
 * Serializes a possibly null list of players into a response list, writing each player as an
 * object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserTeamMarshallerClosure1x5 : (List<GUserTeam.Player>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GUserTeam.Player>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Each player supplies its own marshaller, and a null list writes no items.
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
