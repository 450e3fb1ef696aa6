package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

/**
 * Writes each [OffersQuery.Artwork] of a data item through the list item writer.
 */
internal object OffersQueryData1MarshallerClosure1x1 : Function2<List<OffersQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<OffersQuery.Artwork>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing and raises no error; each artwork is written in list order.
        list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }

}
