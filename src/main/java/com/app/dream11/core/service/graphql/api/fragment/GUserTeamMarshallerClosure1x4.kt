/*
 * Serializes a possibly null list of player types into a response list, writing each one as an
 * object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserTeamMarshallerClosure1x4 : (List<GUserTeam.PlayerType>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GUserTeam.PlayerType>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Each item supplies its own marshaller, and a null list writes no items.
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
