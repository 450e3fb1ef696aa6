/*
 * Serializes team card backgrounds into a response list writer, writing each item as a nested
 * object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserTeamMarshallerClosure1x2 : (List<GUserTeam.TeamCardBackground>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<GUserTeam.TeamCardBackground>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // Items are written in list order through each item's own marshaller, and a null list
        // writes no items.
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
