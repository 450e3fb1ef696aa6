/*
 * Writes a list of edges into a response list writer, each edge through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BlockListQueryBlockListMarshallerClosure1x1 : Function2<List<BlockListQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BlockListQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null edge passes a null marshaller to writeObject.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
