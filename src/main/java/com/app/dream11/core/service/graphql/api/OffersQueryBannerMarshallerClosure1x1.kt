package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

/**
 * Writes each [OffersQuery.Data1] of a banner list through the list item writer.
 */
internal object OffersQueryBannerMarshallerClosure1x1 : Function2<List<OffersQuery.Data1>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<OffersQuery.Data1>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing and raises no error, and an empty list does the same; items
        // keep list order.
        list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
