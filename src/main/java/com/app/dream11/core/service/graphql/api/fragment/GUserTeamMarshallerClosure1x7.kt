/*
 * Serializes team preview artwork entries into a response list writer, writing each entry as a
 * nested object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserTeamMarshallerClosure1x7 : (List<GUserTeam.TeamPreviewArtwork>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<GUserTeam.TeamPreviewArtwork>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // Items are written in list order through each item's own marshaller, and a null list
        // writes no items.
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
