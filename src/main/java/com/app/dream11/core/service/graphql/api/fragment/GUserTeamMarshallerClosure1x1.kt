/*
 * Serializes a possibly null list of GUserTeam squads into a response list, writing each squad as
 * an object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserTeamMarshallerClosure1x1 : (List<GUserTeam.Squad>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GUserTeam.Squad>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Each squad supplies its own marshaller, and a null list writes no items.
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
