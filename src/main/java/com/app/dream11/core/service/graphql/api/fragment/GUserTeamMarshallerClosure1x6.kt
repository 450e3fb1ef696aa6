/*
 * Serializes a possibly null list of player roles into a response list, writing each role as an
 * object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserTeamMarshallerClosure1x6 : (List<GUserTeam.PlayerRole>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GUserTeam.PlayerRole>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Each role supplies its own marshaller, and a null list writes no items.
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
